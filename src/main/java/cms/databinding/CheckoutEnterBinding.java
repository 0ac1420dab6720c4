/*
 * Gives typed access to the five named views of the checkout_enter layout, and builds an instance
 * either from a view that is already inflated (bind) or by inflating the layout (inflate). Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. Every path therefore ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.checkout_enter. A concrete subclass finds the
 * views and passes them in through the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class CheckoutEnterBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkEnterTitle;
    @NonNull
    public final ImageView checkEnterTitleDot;
    @NonNull
    public final NetImageView checkoutEnterGv;
    @NonNull
    public final RelativeLayout checkoutEnterHead;
    @NonNull
    public final ImageView checkoutEnterIv;

    /**
     * Only stores the views the subclass located. _localFieldCount goes to ViewDataBinding as the
     * number of observed fields the binding tracks.
     */
    public CheckoutEnterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkEnterTitle, ImageView checkEnterTitleDot, NetImageView checkoutEnterGv, RelativeLayout checkoutEnterHead, ImageView checkoutEnterIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkEnterTitle = checkEnterTitle;
        this.checkEnterTitleDot = checkEnterTitleDot;
        this.checkoutEnterGv = checkoutEnterGv;
        this.checkoutEnterHead = checkoutEnterHead;
        this.checkoutEnterIv = checkoutEnterIv;
    }

    public static CheckoutEnterBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from checkout_enter, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutEnterBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutEnterBinding) ViewDataBinding.bind(component, view, R.layout.checkout_enter);
    }

    @NonNull
    public static CheckoutEnterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutEnterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutEnterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With a null root the layout
        // params of the layout's top view are not applied, as LayoutInflater behaves.
        return (CheckoutEnterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.checkout_enter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CheckoutEnterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (CheckoutEnterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.checkout_enter, null, false, component);
    }
}
