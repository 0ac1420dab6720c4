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

import com.df.framework.views.FreeShippingHeadView;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

/**
 * Holds one final view reference per id in R.layout.item_cart_store_head. Each field is set once,
 * in the constructor, and never reassigned.
 */
public abstract class CartStoreHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartHeadPickUpDescription;

  @NonNull
  public final LinearLayout cartStoreHeadLayout;

  @NonNull
  public final NetImageView cartStoreIconImg;

  @NonNull
  public final LinearLayout cartStoreLayout;

  @NonNull
  public final TextView cartStoreServiceableTv;

  @NonNull
  public final View cartStoreShadowDivider;

  @NonNull
  public final TextView cartStoreText;

  @NonNull
  public final TextView cartStoreWarningTv;

  @NonNull
  public final LinearLayout deliveryTopLayout;

  @NonNull
  public final LinearLayout deliveryWarningLayout;

  @NonNull
  public final LinearLayout enjoyPayLayout;

  @NonNull
  public final FreeShippingHeadView freeShippingHeadView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llStoreLogo;

  @NonNull
  public final LinearLayout llStoreTitle;

  @NonNull
  public final ImageView orderTagImg;

  @NonNull
  public final TextView orderTagText;

  @NonNull
  public final RelativeLayout pickUpFeeHeadLayout;

  @NonNull
  public final RelativeLayout pickUpFeeIconLayout;

  @NonNull
  public final LinearLayout storeHeaderContainer;

  @NonNull
  public final TextView tvEnjoyPay;

  /**
   * Arguments are taken by position. Many have the same type (nine LinearLayouts, seven
   * TextViews), so two swapped arguments still compile and silently point a field at the wrong
   * view.
   */
  public CartStoreHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartHeadPickUpDescription, LinearLayout cartStoreHeadLayout, NetImageView cartStoreIconImg,
      LinearLayout cartStoreLayout, TextView cartStoreServiceableTv,
      View cartStoreShadowDivider, TextView cartStoreText, TextView cartStoreWarningTv,
      LinearLayout deliveryTopLayout, LinearLayout deliveryWarningLayout,
      LinearLayout enjoyPayLayout, FreeShippingHeadView freeShippingHeadView, ImageView ivArrow,
      LinearLayout llStoreLogo, LinearLayout llStoreTitle, ImageView orderTagImg,
      TextView orderTagText, RelativeLayout pickUpFeeHeadLayout,
      RelativeLayout pickUpFeeIconLayout, LinearLayout storeHeaderContainer,
      TextView tvEnjoyPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartHeadPickUpDescription = cartHeadPickUpDescription;
    this.cartStoreHeadLayout = cartStoreHeadLayout;
    this.cartStoreIconImg = cartStoreIconImg;
    this.cartStoreLayout = cartStoreLayout;
    this.cartStoreServiceableTv = cartStoreServiceableTv;
    this.cartStoreShadowDivider = cartStoreShadowDivider;
    this.cartStoreText = cartStoreText;
    this.cartStoreWarningTv = cartStoreWarningTv;
    this.deliveryTopLayout = deliveryTopLayout;
    this.deliveryWarningLayout = deliveryWarningLayout;
    this.enjoyPayLayout = enjoyPayLayout;
    this.freeShippingHeadView = freeShippingHeadView;
    this.ivArrow = ivArrow;
    this.llStoreLogo = llStoreLogo;
    this.llStoreTitle = llStoreTitle;
    this.orderTagImg = orderTagImg;
    this.orderTagText = orderTagText;
    this.pickUpFeeHeadLayout = pickUpFeeHeadLayout;
    this.pickUpFeeIconLayout = pickUpFeeIconLayout;
    this.storeHeaderContainer = storeHeaderContainer;
    this.tvEnjoyPay = tvEnjoyPay;
  }

  @NonNull
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<CartStoreHeadBinding>inflateInternal(inflater, R.layout.item_cart_store_head, root, attachToRoot, component);
  }

  @NonNull
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back detached and without parent layout params, so the
    // caller must add it.
    return ViewDataBinding.<CartStoreHeadBinding>inflateInternal(inflater, R.layout.item_cart_store_head, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_cart_store_head.
   */
  public static CartStoreHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartStoreHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from that layout.
    return (CartStoreHeadBinding)bind(component, view, R.layout.item_cart_store_head);
  }
}
