/*
 * Gives direct access to the key, value and action text views of one bill line layout, and
 * provides static factories that inflate that layout or bind an already inflated root. The short
 * factory overloads supply DataBindingUtil's default component and fall through to the deprecated
 * ones. Those call ViewDataBinding with this layout id and cast the result.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class ItemOrderDetailWareBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  /**
   * Receives the views in action, key, value order, and the concrete binding must pass them in
   * exactly that sequence.
   */
  public ItemOrderDetailWareBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView keyText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.keyText = keyText;
    this.valueText = valueText;
  }

  public static ItemOrderDetailWareBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailWareBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views. It wraps the given view, which must be the root of
    // the bill line layout.
    return (ItemOrderDetailWareBillBinding)ViewDataBinding.bind(component, view, R.layout.item_order_detail_ware_bill);
  }

  @NonNull
  public static ItemOrderDetailWareBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailWareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailWareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderDetailWareBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_ware_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderDetailWareBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not turned into layout parameters here.
    return (ItemOrderDetailWareBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_ware_bill, null, false, component);
  }
}
