/*
 * Gives typed access to the eight views of the view_coupon_list_item_startup layout, including a
 * NetImageView logo, and builds instances by inflating that layout or by attaching to an inflated
 * tree. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_coupon_list_item_startup; the concrete subclass chosen for the layout supplies the
 * views, and the fields never change afterwards.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class ViewCouponListItemStartupBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponActivity;

  @NonNull
  public final TextView couponEffectiveDate;

  @NonNull
  public final LinearLayout couponLeft;

  @NonNull
  public final TextView couponProMoney;

  /**
   * Must be a NetImageView for the cast in the concrete binding to succeed.
   */
  @NonNull
  public final NetImageView ivLogo;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvQuotaRemark;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * rootLayout comes last after the seven other views; five parameters are TextView, so same-typed
   * arguments swapped by mistake compile but bind the wrong views.
   */
  public ViewCouponListItemStartupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView couponActivity, TextView couponEffectiveDate,
      LinearLayout couponLeft, TextView couponProMoney, NetImageView ivLogo,
      TextView tvDisplayName, TextView tvQuotaRemark, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponActivity = couponActivity;
    this.couponEffectiveDate = couponEffectiveDate;
    this.couponLeft = couponLeft;
    this.couponProMoney = couponProMoney;
    this.ivLogo = ivLogo;
    this.tvDisplayName = tvDisplayName;
    this.tvQuotaRemark = tvQuotaRemark;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewCouponListItemStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, null unless the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponListItemStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return inflateInternal(inflater, R.layout.view_coupon_list_item_startup, null, false, component);
  }

  @NonNull
  public static ViewCouponListItemStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root; false only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCouponListItemStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_coupon_list_item_startup, root, attachToRoot, component);
  }

  public static ViewCouponListItemStartupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCouponListItemStartupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, so view must belong to an inflated
    // view_coupon_list_item_startup tree for the cast to hold.
    return (ViewCouponListItemStartupBinding)bind(component, view, R.layout.view_coupon_list_item_startup);
  }
}
