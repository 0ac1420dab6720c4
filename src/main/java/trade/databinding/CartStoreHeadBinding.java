/*
 * Exposes the views of R.layout.item_cart_store_head as twenty-one final fields, assigned once in
 * the constructor from arguments that a concrete subclass takes from the mapped view tree. Static
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap a view already inflated from it. The one-argument forms fill in
 * DataBindingUtil.getDefaultComponent(). Callers reach views only through these fields, so each
 * field holds whatever view the subclass passed in its position.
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

import com.df.framework.views.FreeShippingHeadView;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

public abstract class CartStoreHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NetImageView storeLogo;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView performanceTypeText;

  @NonNull
  public final View cartStoreShadowDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView minPriceText;

  @NonNull
  public final LinearLayout deliveryTipLayout;

  @NonNull
  public final LinearLayout minPriceLayout;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final FreeShippingHeadView freeShippingHead;

  /**
   * An ImageView; in the implementation it receives slot 18, the view with id iv_arrow.
   */
  @NonNull
  public final ImageView homeEntryLayout;

  @NonNull
  public final LinearLayout storeInfoLayout;

  @NonNull
  public final LinearLayout pickupTagLayout;

  @NonNull
  public final ImageView pickupTagIcon;

  @NonNull
  public final TextView pickupTagText;

  @NonNull
  public final RelativeLayout deliveryTipView;

  @NonNull
  public final RelativeLayout pickUpFeeIconLayout;

  @NonNull
  public final LinearLayout headContainer;

  @NonNull
  public final TextView promotionText;

  /**
   * Twenty-one views follow the three base arguments, in the same order as the fields. Long runs
   * share a type (TextView, LinearLayout), so the compiler catches a swap only when the types
   * differ. The subclass must match each position by meaning, not by type. For example,
   * minPriceText and deliveryTipLayout are a TextView and a LinearLayout, but titleText and
   * minPriceText are both TextViews.
   */
  public CartStoreHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, LinearLayout contentLayout, NetImageView storeLogo,
      LinearLayout backgroundLayout, TextView performanceTypeText,
      View cartStoreShadowDivider, TextView titleText, TextView minPriceText,
      LinearLayout deliveryTipLayout, LinearLayout minPriceLayout,
      LinearLayout promotionLayout, FreeShippingHeadView freeShippingHead, ImageView homeEntryLayout,
      LinearLayout storeInfoLayout, LinearLayout pickupTagLayout, ImageView pickupTagIcon,
      TextView pickupTagText, RelativeLayout deliveryTipView,
      RelativeLayout pickUpFeeIconLayout, LinearLayout headContainer,
      TextView promotionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.contentLayout = contentLayout;
    this.storeLogo = storeLogo;
    this.backgroundLayout = backgroundLayout;
    this.performanceTypeText = performanceTypeText;
    this.cartStoreShadowDivider = cartStoreShadowDivider;
    this.titleText = titleText;
    this.minPriceText = minPriceText;
    this.deliveryTipLayout = deliveryTipLayout;
    this.minPriceLayout = minPriceLayout;
    this.promotionLayout = promotionLayout;
    this.freeShippingHead = freeShippingHead;
    this.homeEntryLayout = homeEntryLayout;
    this.storeInfoLayout = storeInfoLayout;
    this.pickupTagLayout = pickupTagLayout;
    this.pickupTagIcon = pickupTagIcon;
    this.pickupTagText = pickupTagText;
    this.deliveryTipView = deliveryTipView;
    this.pickUpFeeIconLayout = pickUpFeeIconLayout;
    this.headContainer = headContainer;
    this.promotionText = promotionText;
  }

  @NonNull
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout params; attachToRoot decides whether the view is added to root now
    // or returned for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cart_store_head and hands the result to the binding for that layout id;
    // component becomes the DataBindingComponent passed on to binding adapters.
    return ViewDataBinding.<CartStoreHeadBinding>inflateInternal(inflater, R.layout.item_cart_store_head, root, attachToRoot, component);
  }

  @NonNull
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartStoreHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartStoreHeadBinding>inflateInternal(inflater, R.layout.item_cart_store_head, null, false, component);
  }

  public static CartStoreHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartStoreHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere from item_cart_store_head; the cast holds because bind
    // builds the binding class mapped to that layout id.
    return (CartStoreHeadBinding)bind(component, view, R.layout.item_cart_store_head);
  }
}
