/*
 * Holds typed references to five child views of the item_checkout_trade_deduct layout: two text
 * views, a relative layout, a check box and an image. Static factories either inflate that layout
 * or wrap a view already inflated from it. The three-argument inflate lets a caller give a parent
 * and choose whether to attach. The one-argument form inflates detached. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the concrete
 * subclass decides which mapped view fills each field.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class CheckoutTradeDeductBinding extends ViewDataBinding {
    @NonNull
    public final TextView deductContentTv;
    @NonNull
    public final TextView deductLaberTv;
    /**
     * This is not the binding's root. The subclass fills it from slot 1, the view with id
     * deduct_root_layout, while the actual root sits in slot 0.
     */
    @NonNull
    public final RelativeLayout deductRootLayout;
    @NonNull
    public final CheckBox deductSelectCb;
    @NonNull
    public final ImageView deductTipIv;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass's super call
     * must use the same order. deductContentTv and deductLaberTv are both TextView, so swapping
     * them would still compile but would put text in the wrong view.
     */
    public CheckoutTradeDeductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deductContentTv
        , TextView deductLaberTv
        , RelativeLayout deductRootLayout
        , CheckBox deductSelectCb
        , ImageView deductTipIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deductContentTv = deductContentTv;
        this.deductLaberTv = deductLaberTv;
        this.deductRootLayout = deductRootLayout;
        this.deductSelectCb = deductSelectCb;
        this.deductTipIv = deductTipIv;
    }

    @NonNull
    public static CheckoutTradeDeductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckoutTradeDeductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves the parent and attach choice to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutTradeDeductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CheckoutTradeDeductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_trade_deduct, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CheckoutTradeDeductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CheckoutTradeDeductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_trade_deduct, null, false, bindingComponent);
    }

    public static CheckoutTradeDeductBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutTradeDeductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type, so callers reach the five fields without
        // knowing the concrete class.
        return (CheckoutTradeDeductBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_checkout_trade_deduct);
    }

}
