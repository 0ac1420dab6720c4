/*
 * Declares typed references for the item_cart_promotion_overlay layout, plus static factories. The
 * references include a nested ItemCartPromotionOverlayGifBinding for an included sub-layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter
 * overloads default the component from DataBindingUtil, and the single-argument form also uses no
 * parent. bind wraps a view already inflated from the same layout. The fields are final and are
 * assigned once by a concrete subclass's constructor.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class CartPromotionOverlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final RelativeLayout triangleTagLayout;

  /**
   * Gives access to the included layout's views through its own binding rather than through
   * separate fields here.
   */
  @NonNull
  public final ItemCartPromotionOverlayGifBinding wareSelectBinding;

  /**
   * Parameters come in the order overlayView, wareSelectBinding, contentLayout, selectLayout,
   * triangleTagLayout, which differs from the field declarations. A subclass that passed the two
   * LinearLayouts swapped would compile and mix them up.
   */
  public CartPromotionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, ItemCartPromotionOverlayGifBinding wareSelectBinding,
      LinearLayout contentLayout, LinearLayout selectLayout, RelativeLayout triangleTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.wareSelectBinding = wareSelectBinding;
    this.contentLayout = contentLayout;
    this.selectLayout = selectLayout;
    this.triangleTagLayout = triangleTagLayout;
  }

  @NonNull
  public static CartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_promotion_overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_promotion_overlay, null, false, component);
  }

  public static CartPromotionOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartPromotionOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_cart_promotion_overlay.
    return (CartPromotionOverlayBinding)bind(component, view, R.layout.item_cart_promotion_overlay);
  }
}
