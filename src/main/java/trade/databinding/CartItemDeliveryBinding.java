/*
 * Declares the typed view holder for the cart_item_delivery_layout layout, with a LinearLayout
 * root and a label TextView, and the static entry points that create it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class CartItemDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView labelText;

  /**
   * The views arrive already resolved by a concrete subclass. _localFieldCount tells the base
   * class how many observable fields that subclass watches.
   */
  public CartItemDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static CartItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false by way of the component overload, so no
    // parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_item_delivery_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cart_item_delivery_layout, null, false, component);
  }

  public static CartItemDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartItemDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from cart_item_delivery_layout, the layout id passed
    // here.
    return (CartItemDeliveryBinding) ViewDataBinding.bind(component, view, R.layout.cart_item_delivery_layout);
  }
}
