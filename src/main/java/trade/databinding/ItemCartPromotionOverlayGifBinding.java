/*
 * Declares the view holder for the item_cart_promotion_overlay_gif layout, which has three
 * LinearLayouts and two TextViews. CartPromotionOverlayBindingImpl includes this layout and keeps
 * its binding as a contained binding. The factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class ItemCartPromotionOverlayGifBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The views
   * are stored once in final fields.
   */
  public ItemCartPromotionOverlayGifBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout overlayLayout, LinearLayout tagLayout,
      LinearLayout dividerLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayLayout = overlayLayout;
    this.tagLayout = tagLayout;
    this.dividerLayout = dividerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemCartPromotionOverlayGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartPromotionOverlayGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_promotion_overlay_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartPromotionOverlayGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartPromotionOverlayGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_promotion_overlay_gif, null, false, component);
  }

  public static ItemCartPromotionOverlayGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPromotionOverlayGifBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_cart_promotion_overlay_gif.
    return (ItemCartPromotionOverlayGifBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_promotion_overlay_gif);
  }
}
