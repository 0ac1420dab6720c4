/*
 * Gives typed access to the advert image and close image in the dialog_home_advert layout. A
 * caller gets an instance by inflating that layout or by binding a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component down to the forms
 * that take one, and those forms hand the layout id to ViewDataBinding. Both fields are final and
 * set once by the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class DialogHomeAdvertBinding extends ViewDataBinding {

    @NonNull
    public final NetImageView advertImage;

    @NonNull
    public final ImageView closeImage;

    /**
     * The close image comes before the advert image here, which is the reverse of the field order.
     * A subclass has to follow this parameter order.
     */
    public DialogHomeAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, NetImageView advertImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.advertImage = advertImage;
    }

    /**
     * Uses the default component held by DataBindingUtil, which may be null.
     */
    public static DialogHomeAdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns the binding type registered for dialog_home_advert.
        return (DialogHomeAdvertBinding) ViewDataBinding.bind(component, view, R.layout.dialog_home_advert);
    }

    @NonNull
    public static DialogHomeAdvertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeAdvertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; otherwise root is used only
        // for layout params, if it is given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_advert, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogHomeAdvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null parent with false, so the caller must attach the returned root view
        // and give it layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_home_advert, null, false, component);
    }
}
