/*
 * Abstract data binding for cart_ware_delivery_layout with two final view fields: a LinearLayout
 * and a TextView. The constructor forwards the component, root and localFieldCount to
 * ViewDataBinding and stores both views. Overloads without a component use DataBindingUtil's
 * default one. The inflate paths call ViewDataBinding.inflateInternal and the bind paths call
 * ViewDataBinding.bind, both with R.layout.cart_ware_delivery_layout, and cast the result to this
 * type.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

/**
 * Binding for cart_ware_delivery_layout. The Impl fills timingContainer from index 0 of its bindings
 * array, which is the slot it treats as the root.
 */
public abstract class CartWareDeliveryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout timingContainer;
    /**
     * The Impl fills this field from slot 1, the slot its id map assigns to
     * R.id.ware_delivery_text.
     */
    @NonNull
    public final TextView tvTiming;

    /**
     * localFieldCount reaches ViewDataBinding unchanged. The Impl passes 0 because it observes no
     * fields.
     */
    public CartWareDeliveryLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout timingContainer, TextView tvTiming) {

        super(bindingComponent, root, localFieldCount);
        this.timingContainer = timingContainer;
        this.tvTiming = tvTiming;
    }

    @NonNull
    public static CartWareDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartWareDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartWareDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The cast needs the binding created for R.layout.cart_ware_delivery_layout to be a
        // CartWareDeliveryLayoutBinding.
        return (CartWareDeliveryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_ware_delivery_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CartWareDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return (CartWareDeliveryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_ware_delivery_layout, null, false, component);
    }

    public static CartWareDeliveryLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartWareDeliveryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.cart_ware_delivery_layout, or the returned binding will
        // not match this type.
        return (CartWareDeliveryLayoutBinding) ViewDataBinding.bind(component, view, R.layout.cart_ware_delivery_layout);
    }
}
