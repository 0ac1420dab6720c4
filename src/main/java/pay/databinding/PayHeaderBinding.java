/*
 * Exposes seven views of the view_pay_header layout, mostly TextViews plus a plain View, a
 * RelativeLayout and an AppCompatImageView, as final fields. It also offers static factories that
 * inflate that layout or wrap an existing view of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_pay_header, and the
 * result is cast to this type. The fields are assigned only in the constructor.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.module.pay.R;

public abstract class PayHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView originPrice;
    @NonNull
    public final TextView payCountDown;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View placeView;
    @NonNull
    public final TextView randomDiscount;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final RelativeLayout hkTips;
    @NonNull
    public final AppCompatImageView tipsImg;

    /**
     * PayHeaderBindingImpl supplies these from its mapped array in this parameter order, for
     * example slot 3 as originPrice and slot 1 as payCountDown; _localFieldCount is 0 there.
     */
    public PayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView originPrice, TextView payCountDown, View placeView, TextView randomDiscount,
        TextView totalPrice, RelativeLayout hkTips, AppCompatImageView tipsImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originPrice = originPrice;
        this.payCountDown = payCountDown;
        this.placeView = placeView;
        this.randomDiscount = randomDiscount;
        this.totalPrice = totalPrice;
        this.hkTips = hkTips;
        this.tipsImg = tipsImg;
    }

    @NonNull
    public static PayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent() supplies the binding component for the overloads that do not take one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the four-argument form, which is deprecated, using the default component.
     */
    @NonNull
    public static PayHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated header is added to root; with false, root only
        // supplies layout parameters.
        return (PayHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PayHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the header detached; the caller must add it
        // to a parent.
        return (PayHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_header, null, false, bindingComponent);
    }

    public static PayHeaderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_pay_header, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, so a view from another layout will not yield a
        // PayHeaderBinding here.
        return (PayHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_pay_header);
    }
}
