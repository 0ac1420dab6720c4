/*
 * Keeps typed references to the five views of the item_order_detail_exchange_info layout and
 * supplies static ways to get a binding for it. A binding comes either from inflating the layout
 * or from attaching to a view already built from it. The non-deprecated overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those finish in
 * ViewDataBinding.inflateInternal or the inherited static bind.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderDetailExchangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout exchangeRoot;

  @NonNull
  public final TextView exchangeLabel;

  @NonNull
  public final TextView exchangeValue;

  @NonNull
  public final TextView exchangeStatus;

  /**
   * Fields are assigned once here and are final, so a subclass must pass every view, cast from its
   * mapped slots, in this exact order.
   */
  public OrderDetailExchangeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout exchangeRoot, TextView exchangeLabel,
      TextView exchangeValue, TextView exchangeStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.exchangeRoot = exchangeRoot;
    this.exchangeLabel = exchangeLabel;
    this.exchangeValue = exchangeValue;
    this.exchangeStatus = exchangeStatus;
  }

  @NonNull
  public static OrderDetailExchangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the default component is typed as a binding component, this resolves to the
    // Object-typed overload and inflates with no parent.
    return (OrderDetailExchangeInfoBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (OrderDetailExchangeInfoBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means the inflated layout gets no parent layout parameters and attachToRoot has
    // nothing to attach to.
    return (OrderDetailExchangeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_exchange_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailExchangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderDetailExchangeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_exchange_info, null, false, component);
  }

  public static OrderDetailExchangeInfoBinding bind(@NonNull View view) {
    return (OrderDetailExchangeInfoBinding) bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailExchangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id; the component may be null.
    return (OrderDetailExchangeInfoBinding) bind(component, view, R.layout.item_order_detail_exchange_info);
  }
}
