/*
 * Declares the view holder for the view_cart_settle_coupon layout, with a coupon icon, its
 * RelativeLayout container, a title and a valid-count text view, plus static factories. The
 * inflate overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal with the layout
 * id. The bind pair works the same way through ViewDataBinding.bind.
 */
package trade.databinding;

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

import com.df.module.trade.R;

public abstract class CartSettleCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView validCountText;

  /**
   * Expects each view to be already resolved by a concrete subclass. The final fields are set once
   * here and never reassigned.
   */
  public CartSettleCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView couponIcon, RelativeLayout couponLayout, TextView titleText,
      TextView validCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.titleText = titleText;
    this.validCountText = validCountText;
  }

  @NonNull
  public static CartSettleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartSettleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
        inflater, R.layout.view_cart_settle_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static CartSettleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the view that parent's layout params without
    // adding it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartSettleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_cart_settle_coupon, null, false, component);
  }

  public static CartSettleCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartSettleCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_cart_settle_coupon.
    return (CartSettleCouponBinding) ViewDataBinding.bind(component, view, R.layout.view_cart_settle_coupon);
  }
}
