/*
 * Gives typed access to the title TextView and RelativeLayout of the order_list_item_divider
 * layout. Static factories inflate that layout or bind an existing view of it. Overloads without a
 * component pass DataBindingUtil's default one to their deprecated counterparts. Those end in
 * ViewDataBinding.inflateInternal or the inherited static bind.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderListDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout dividerRoot;

  /**
   * The subclass passes the two views in this order; the base class keeps the root and the field
   * count.
   */
  public OrderListDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout dividerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dividerRoot = dividerRoot;
  }

  @NonNull
  public static OrderListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-typed overload, so the layout is inflated with a null parent and not
    // attached.
    return (OrderListDividerBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (OrderListDividerBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderListDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_list_item_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderListDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_list_item_divider, null, false, component);
  }

  public static OrderListDividerBinding bind(@NonNull View view) {
    return (OrderListDividerBinding) bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind receives this layout's id together with the possibly null
    // component.
    return (OrderListDividerBinding) bind(component, view, R.layout.order_list_item_divider);
  }
}
