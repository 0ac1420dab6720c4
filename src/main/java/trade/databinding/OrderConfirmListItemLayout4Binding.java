/*
 * Holds typed references to the two views of the order_confirm_list_item_layout4 layout: an item
 * container and a name text. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads send this layout id to inflateInternal
 * or to the base bind and cast the result to this type.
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

public abstract class OrderConfirmListItemLayout4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView nameText;

  public OrderConfirmListItemLayout4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemContainer, TextView nameText) {
    // The component, root view and local field count go to ViewDataBinding before the two view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.nameText = nameText;
  }

  @NonNull
  public static OrderConfirmListItemLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderConfirmListItemLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout params; attachToRoot also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmListItemLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, and the result is cast to this type.
    return (OrderConfirmListItemLayout4Binding)inflateInternal(inflater, R.layout.order_confirm_list_item_layout4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderConfirmListItemLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (OrderConfirmListItemLayout4Binding)inflateInternal(inflater, R.layout.order_confirm_list_item_layout4, null, false, component);
  }

  public static OrderConfirmListItemLayout4Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmListItemLayout4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the component first, then the view and layout id.
    return (OrderConfirmListItemLayout4Binding)bind(component, view, R.layout.order_confirm_list_item_layout4);
  }
}
