package trade.databinding;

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

import com.df.framework.views.YuuMemberView;
import com.df.module.trade.R;
import com.df.module.trade.view.check.CheckoutCouponView;

/**
 * Holds one final view reference per id in R.layout.order_confirm_address_info_item_layout, each
 * assigned once in the constructor.
 */
public abstract class OrderConfirmAddressInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressInfoLayout;

  /**
   * The underscore follows the view id order_confirm__address_change, which has a double
   * underscore.
   */
  @NonNull
  public final TextView orderConfirm_AddressChange;

  @NonNull
  public final TextView orderConfirmAddressDetail;

  @NonNull
  public final TextView orderConfirmAddressEmptyTips;

  @NonNull
  public final RelativeLayout orderConfirmAddressInfo;

  @NonNull
  public final TextView orderConfirmAddressName;

  @NonNull
  public final TextView orderConfirmAddressPhone;

  @NonNull
  public final LinearLayout orderConfirmHasAddressLayout;

  @NonNull
  public final ImageView orderTagImg;

  @NonNull
  public final TextView orderTagText;

  @NonNull
  public final TextView pickUpStoreName;

  @NonNull
  public final TextView pickUpTimeDescription;

  @NonNull
  public final LinearLayout pickUpTimeLayout;

  @NonNull
  public final TextView pickUpTimeTips;

  @NonNull
  public final TextView pickUpUserEdit;

  @NonNull
  public final TextView tvVoucherTip;

  @NonNull
  public final CheckoutCouponView viewCoupon;

  /**
   * viewLinkYuu and viewUnLink share the type YuuMemberView, so the compiler cannot catch them
   * being swapped.
   */
  @NonNull
  public final YuuMemberView viewLinkYuu;

  @NonNull
  public final YuuMemberView viewUnLink;

  /**
   * Arguments are matched by position. Most are TextViews, so a reordered argument list still
   * compiles and pairs names with the wrong views.
   */
  public OrderConfirmAddressInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressInfoLayout, TextView orderConfirm_AddressChange,
      TextView orderConfirmAddressDetail, TextView orderConfirmAddressEmptyTips,
      RelativeLayout orderConfirmAddressInfo, TextView orderConfirmAddressName,
      TextView orderConfirmAddressPhone, LinearLayout orderConfirmHasAddressLayout,
      ImageView orderTagImg, TextView orderTagText, TextView pickUpStoreName,
      TextView pickUpTimeDescription, LinearLayout pickUpTimeLayout, TextView pickUpTimeTips,
      TextView pickUpUserEdit, TextView tvVoucherTip,
      CheckoutCouponView viewCoupon, YuuMemberView viewLinkYuu, YuuMemberView viewUnLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoLayout = addressInfoLayout;
    this.orderConfirm_AddressChange = orderConfirm_AddressChange;
    this.orderConfirmAddressDetail = orderConfirmAddressDetail;
    this.orderConfirmAddressEmptyTips = orderConfirmAddressEmptyTips;
    this.orderConfirmAddressInfo = orderConfirmAddressInfo;
    this.orderConfirmAddressName = orderConfirmAddressName;
    this.orderConfirmAddressPhone = orderConfirmAddressPhone;
    this.orderConfirmHasAddressLayout = orderConfirmHasAddressLayout;
    this.orderTagImg = orderTagImg;
    this.orderTagText = orderTagText;
    this.pickUpStoreName = pickUpStoreName;
    this.pickUpTimeDescription = pickUpTimeDescription;
    this.pickUpTimeLayout = pickUpTimeLayout;
    this.pickUpTimeTips = pickUpTimeTips;
    this.pickUpUserEdit = pickUpUserEdit;
    this.tvVoucherTip = tvVoucherTip;
    this.viewCoupon = viewCoupon;
    this.viewLinkYuu = viewLinkYuu;
    this.viewUnLink = viewUnLink;
  }

  @NonNull
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<OrderConfirmAddressInfoItemBinding>inflateInternal(inflater, R.layout.order_confirm_address_info_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must attach the returned view itself.
    return ViewDataBinding.<OrderConfirmAddressInfoItemBinding>inflateInternal(inflater, R.layout.order_confirm_address_info_item_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated order_confirm_address_info_item_layout.
   */
  public static OrderConfirmAddressInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmAddressInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a view from another layout cannot be bound here.
    return (OrderConfirmAddressInfoItemBinding)bind(component, view, R.layout.order_confirm_address_info_item_layout);
  }
}
