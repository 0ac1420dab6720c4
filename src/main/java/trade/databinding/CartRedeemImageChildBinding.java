/*
 * Holds typed handles for the views of item_cart_redeem_image_child, along with the static inflate
 * and bind calls that create them. Each inflate overload ends in inflateInternal with that layout
 * id, and bind wraps a view already inflated from it. The library then builds the concrete
 * subclass, which fills the five final fields through the constructor here. cartWareDeliveryLayout
 * is the binding of an included layout, so its views are reached through it rather than directly.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

public abstract class CartRedeemImageChildBinding extends ViewDataBinding {
  @NonNull
  public final CartWareDeliveryLayoutBinding cartWareDeliveryLayout;

  @NonNull
  public final TagsImageView productImage;

  @NonNull
  public final FrameLayout flProductImageContainer;

  @NonNull
  public final RelativeLayout rlSoldOutCover;

  @NonNull
  public final TextView tvWareInvalid;

  /**
   * _localFieldCount goes straight to the base class, and CartRedeemImageChildBindingImpl passes 1
   * for the included binding. The fields are set once here and never reassigned.
   */
  public CartRedeemImageChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CartWareDeliveryLayoutBinding cartWareDeliveryLayout,
      TagsImageView productImage, FrameLayout flProductImageContainer,
      RelativeLayout rlSoldOutCover, TextView tvWareInvalid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartWareDeliveryLayout = cartWareDeliveryLayout;
    this.productImage = productImage;
    this.flProductImageContainer = flProductImageContainer;
    this.rlSoldOutCover = rlSoldOutCover;
    this.tvWareInvalid = tvWareInvalid;
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static CartRedeemImageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent given, the root view's layout params are resolved against it. attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static CartRedeemImageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next both pass item_cart_redeem_image_child to inflateInternal, and the
   * cast relies on that id producing this binding type.
   */
  @NonNull
  @Deprecated
  public static CartRedeemImageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CartRedeemImageChildBinding)inflateInternal(inflater, R.layout.item_cart_redeem_image_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CartRedeemImageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CartRedeemImageChildBinding)inflateInternal(inflater, R.layout.item_cart_redeem_image_child, null, false, component);
  }

  /**
   * The view must have been inflated from item_cart_redeem_image_child, since that layout id is
   * what picks the binding.
   */
  public static CartRedeemImageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartRedeemImageChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartRedeemImageChildBinding)bind(component, view, R.layout.item_cart_redeem_image_child);
  }
}
