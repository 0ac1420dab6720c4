/*
 * Exposes the views of R.layout.order_confirm_address_info_item_layout as nineteen final fields,
 * assigned once in the constructor by a concrete subclass that maps the inflated tree. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap a view already inflated from it. The forms without a component use
 * DataBindingUtil.getDefaultComponent(). Which view lands in which field is fixed only by argument
 * position in the subclass's constructor call.
 */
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

public abstract class OrderConfirmAddressInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressInfoContainer;

  /**
   * In the implementation this receives slot 8, the view with id order_confirm__address_change.
   * The text with id order_confirm_address_phone goes to addressPhoneText, slot 15.
   */
  @NonNull
  public final TextView addressPhoneView;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView addressEmptyTipsText;

  @NonNull
  public final RelativeLayout addressNameView;

  @NonNull
  public final TextView addressNameText;

  @NonNull
  public final TextView addressPhoneText;

  @NonNull
  public final LinearLayout hasAddressLayout;

  @NonNull
  public final ImageView orderTagImage;

  @NonNull
  public final TextView orderTagText;

  @NonNull
  public final TextView pickUpStoreNameText;

  /**
   * In the implementation this receives slot 11, the view with id pick_up_time_description.
   */
  @NonNull
  public final TextView recipientPhoneText;

  @NonNull
  public final LinearLayout pickUpTimeLayout;

  @NonNull
  public final TextView pickUpTimeTipsText;

  @NonNull
  public final TextView pickUpUserEditText;

  @NonNull
  public final TextView tvVoucherTip;

  @NonNull
  public final CheckoutCouponView couponView;

  /**
   * linkYuuView and unLinkYuuView share the type YuuMemberView, so the compiler cannot catch them
   * being swapped.
   */
  @NonNull
  public final YuuMemberView linkYuuView;

  @NonNull
  public final YuuMemberView unLinkYuuView;

  /**
   * Nineteen views follow the three base arguments, in field order. Ten of them are TextViews
   * scattered through the list. A subclass that swaps two of them compiles and shows text in the
   * wrong view, as it would for the two YuuMemberViews at the end.
   */
  public OrderConfirmAddressInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressInfoContainer, TextView addressPhoneView,
      TextView addressDetailText, TextView addressEmptyTipsText,
      RelativeLayout addressNameView, TextView addressNameText,
      TextView addressPhoneText, LinearLayout hasAddressLayout,
      ImageView orderTagImage, TextView orderTagText, TextView pickUpStoreNameText,
      TextView recipientPhoneText, LinearLayout pickUpTimeLayout, TextView pickUpTimeTipsText,
      TextView pickUpUserEditText, TextView tvVoucherTip,
      CheckoutCouponView couponView, YuuMemberView linkYuuView, YuuMemberView unLinkYuuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoContainer = addressInfoContainer;
    this.addressPhoneView = addressPhoneView;
    this.addressDetailText = addressDetailText;
    this.addressEmptyTipsText = addressEmptyTipsText;
    this.addressNameView = addressNameView;
    this.addressNameText = addressNameText;
    this.addressPhoneText = addressPhoneText;
    this.hasAddressLayout = hasAddressLayout;
    this.orderTagImage = orderTagImage;
    this.orderTagText = orderTagText;
    this.pickUpStoreNameText = pickUpStoreNameText;
    this.recipientPhoneText = recipientPhoneText;
    this.pickUpTimeLayout = pickUpTimeLayout;
    this.pickUpTimeTipsText = pickUpTimeTipsText;
    this.pickUpUserEditText = pickUpUserEditText;
    this.tvVoucherTip = tvVoucherTip;
    this.couponView = couponView;
    this.linkYuuView = linkYuuView;
    this.unLinkYuuView = unLinkYuuView;
  }

  @NonNull
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout params; attachToRoot decides whether the view is added to root now
    // or returned for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and hands it to the binding registered for that layout id, with
    // component passed on to binding adapters.
    return ViewDataBinding.<OrderConfirmAddressInfoItemBinding>inflateInternal(inflater, R.layout.order_confirm_address_info_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view has no container layout params and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmAddressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmAddressInfoItemBinding>inflateInternal(inflater, R.layout.order_confirm_address_info_item_layout, null, false, component);
  }

  public static OrderConfirmAddressInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmAddressInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast holds because bind builds the binding
    // mapped to that layout id.
    return (OrderConfirmAddressInfoItemBinding)bind(component, view, R.layout.order_confirm_address_info_item_layout);
  }
}
