/*
 * Declares typed fields for eight views of the view_holder_wm_coupon layout, plus static factories
 * that inflate or wrap that layout. Each inflate overload reaches ViewDataBinding.inflateInternal
 * and each bind overload reaches ViewDataBinding.bind, both with the same layout id. The short
 * forms add DataBindingUtil.getDefaultComponent(). The library constructs the concrete subclass,
 * which supplies the views to the constructor here.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class WmCouponViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RelativeLayout couponLayout;

    @NonNull
    public final LinearLayout footerLayout;

    public WmCouponViewHolderBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView titleText, final LinearLayout contentLayout,
            final TextView priceText, final ImageView iconLeft, final ImageView iconRight,
            final TextView descText, final RelativeLayout couponLayout,
            final LinearLayout footerLayout) {
        // _localFieldCount lets the superclass size its observer slots; each view parameter is
        // then stored in the matching final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.descText = descText;
        this.couponLayout = couponLayout;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static WmCouponViewHolderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WmCouponViewHolderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; callers normally leave the component to the overloads that pass the
     * default one.
     */
    @Deprecated
    @NonNull
    public static WmCouponViewHolderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_wm_coupon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WmCouponViewHolderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Inflates without a parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_holder_wm_coupon, null, false, component);
    }

    public static WmCouponViewHolderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WmCouponViewHolderBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast is needed because the library returns the base ViewDataBinding type; view must
        // come from view_holder_wm_coupon.
        return (WmCouponViewHolderBinding) ViewDataBinding.bind(component, view, R.layout.view_holder_wm_coupon);
    }
}
