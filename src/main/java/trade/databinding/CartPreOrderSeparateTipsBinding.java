/*
 * Gives typed access to the one LinearLayout of the item_cart_pre_order_separete_tips layout, and
 * offers static ways to get a binding by inflating that layout or by wrapping a view already built
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The default binding component is used unless a caller
 * passes one. The concrete subclass decides which mapped view fills the field.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class CartPreOrderSeparateTipsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. The subclass passes slot 0 of its mapped views, which is the
     * layout root itself.
     */
    @NonNull
    public final LinearLayout tipsContent;

    public CartPreOrderSeparateTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout tipsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsContent = tipsContent;
    }

    @NonNull
    public static CartPreOrderSeparateTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload below, so the layout is inflated with no parent
        // and is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartPreOrderSeparateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflated root take its layout params from that parent even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartPreOrderSeparateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CartPreOrderSeparateTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_pre_order_separete_tips, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CartPreOrderSeparateTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CartPreOrderSeparateTipsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_pre_order_separete_tips, null, false, bindingComponent);
    }

    public static CartPreOrderSeparateTipsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default binding component, and returns
        // it as this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartPreOrderSeparateTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CartPreOrderSeparateTipsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_cart_pre_order_separete_tips);
    }

}
