/*
 * Declares typed handles for the views of item_cart_gift_ware_view and the static calls that
 * produce a binding for that layout. Every inflate overload ends in inflateInternal with that
 * layout id, and bind attaches to a view already inflated from it. In both cases the library
 * builds the concrete subclass, which finds each view and passes it to the constructor here. The
 * constructor stores each view once in a final field, so callers read views straight off the
 * returned binding without any lookups. deliveryLayout is the binding of an included layout, not a
 * plain view, so its own views are reached one level down.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.TagsImageView;
import com.df.module.trade.R;

public abstract class CartGiftWareViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPlaceholder;

  /**
   * Binding of the included delivery layout. CartGiftWareViewBindingImpl forwards invalidation,
   * bind passes and the lifecycle owner to it, so the include stays in step with this binding.
   */
  @NonNull
  public final CartItemDeliveryBinding deliveryLayout;

  @NonNull
  public final FrameLayout flProductImage;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ImageView ivWareOutOfStock;

  @NonNull
  public final LinearLayout llChangeSelect;

  @NonNull
  public final RelativeLayout llProductName;

  @NonNull
  public final LinearLayout llRightView;

  @NonNull
  public final TagsImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final RelativeLayout soldOutWareInvalidCover;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvSomeSoldOutTip;

  @NonNull
  public final TextView tvToSelect;

  @NonNull
  public final TextView tvWareInvalid;

  @NonNull
  public final View viewDivider;

  public CartGiftWareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPlaceholder, CartItemDeliveryBinding deliveryLayout,
      FrameLayout flProductImage, GridLayout gridLayout, ImageView ivWareOutOfStock,
      LinearLayout llChangeSelect, RelativeLayout llProductName, LinearLayout llRightView,
      TagsImageView productImage, TextView productName, TextView productQuantity,
      RelativeLayout soldOutWareInvalidCover, TextView tvFree, TextView tvOutOfStock,
      TextView tvSomeSoldOutTip, TextView tvToSelect, TextView tvWareInvalid, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPlaceholder = flPlaceholder;
    this.deliveryLayout = deliveryLayout;
    this.flProductImage = flProductImage;
    this.gridLayout = gridLayout;
    this.ivWareOutOfStock = ivWareOutOfStock;
    this.llChangeSelect = llChangeSelect;
    this.llProductName = llProductName;
    this.llRightView = llRightView;
    this.productImage = productImage;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.soldOutWareInvalidCover = soldOutWareInvalidCover;
    this.tvFree = tvFree;
    this.tvOutOfStock = tvOutOfStock;
    this.tvSomeSoldOutTip = tvSomeSoldOutTip;
    this.tvToSelect = tvToSelect;
    this.tvWareInvalid = tvWareInvalid;
    this.viewDivider = viewDivider;
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false.
   * The root view's layout params are therefore not resolved against any container.
   */
  @NonNull
  public static CartGiftWareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets its layout params apply to the root view. With attachToRoot true, the
   * root is also added to that parent.
   */
  @NonNull
  public static CartGiftWareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this overload and the next call inflateInternal with the same layout id, so each inflate
   * path yields a binding for the same layout.
   */
  @NonNull
  @Deprecated
  public static CartGiftWareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CartGiftWareViewBinding)inflateInternal(inflater, R.layout.item_cart_gift_ware_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CartGiftWareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CartGiftWareViewBinding)inflateInternal(inflater, R.layout.item_cart_gift_ware_view, null, false, component);
  }

  /**
   * Wraps an existing view without inflating anything. The view must come from
   * item_cart_gift_ware_view, because the layout id passed below is what selects this binding.
   */
  public static CartGiftWareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartGiftWareViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartGiftWareViewBinding)bind(component, view, R.layout.item_cart_gift_ware_view);
  }
}
