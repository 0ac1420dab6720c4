/*
 * Holds typed references to the three named views of the dialog_advert layout: an icon, a network
 * image and the RelativeLayout root. It builds instances by binding an existing view or by
 * inflating the layout. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches ViewDataBinding with
 * R.layout.dialog_advert. The views arrive through the constructor from a concrete subclass.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class DialogAdvertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView advertIcon;
    @NonNull
    public final NetImageView advertImage;
    @NonNull
    public final RelativeLayout advertRoot;

    /**
     * Stores the views a subclass located. _localFieldCount is forwarded to ViewDataBinding
     * unchanged.
     */
    public DialogAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView advertIcon, NetImageView advertImage, RelativeLayout advertRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advertIcon = advertIcon;
        this.advertImage = advertImage;
        this.advertRoot = advertRoot;
    }

    public static DialogAdvertBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_advert, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAdvertBinding) ViewDataBinding.bind(component, view, R.layout.dialog_advert);
    }

    @NonNull
    public static DialogAdvertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdvertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAdvertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true. Otherwise root, if
        // given, only supplies layout params.
        return (DialogAdvertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_advert, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAdvertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the dialog
        // content goes.
        return (DialogAdvertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_advert, null, false, component);
    }
}
