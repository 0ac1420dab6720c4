/*
 * Exposes the bill container and the courier action text of the order info section as non-null
 * fields. Static factories either inflate R.layout.order_detail_order_info or wrap an existing
 * view. The overloads without a component add DataBindingUtil's default component and forward to
 * the overloads that take one. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderDetailOrderInfoBinding extends ViewDataBinding {
  @NonNull public final LinearLayout billContainer;

  @NonNull public final TextView courierActionText;

  /**
   * The two views arrive already resolved. This constructor only stores them, so a subclass
   * decides which array slot supplies each one.
   */
  public OrderDetailOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout billContainer, TextView courierActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billContainer = billContainer;
    this.courierActionText = courierActionText;
  }

  @NonNull
  public static OrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the tree joins root depends only on attachToRoot. A non-null root with false still
    // leaves it unattached.
    return ViewDataBinding.<OrderDetailOrderInfoBinding>inflateInternal(inflater, R.layout.order_detail_order_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the tree to a container.
    return ViewDataBinding.<OrderDetailOrderInfoBinding>inflateInternal(inflater, R.layout.order_detail_order_info, null, false, component);
  }

  @NonNull
  public static OrderDetailOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDetailOrderInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (OrderDetailOrderInfoBinding) ViewDataBinding.bind(component, view, R.layout.order_detail_order_info);
  }
}
