/*
 * Holds the typed views of order_confirm_list_item_layout9, namely three TextViews, a ToggleButton
 * and the root RelativeLayout, plus the static calls that create the binding. Inflate overloads
 * end in inflateInternal with that layout id, and bind wraps a view already inflated from it.
 * Either way, the concrete subclass maps the views and passes them to the constructor here, which
 * stores each one in a final field.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.lib.ui.widget.togglebutton.ToggleButton;
import com.df.module.trade.R;

public abstract class OrderConfirmListItem9Binding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The parameters follow the field order here, not the slot order that mapBindings uses, so the
   * subclass reorders its slots to match.
   */
  public OrderConfirmListItem9Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText, TextView amountText, TextView titleText,
      ToggleButton toggleButton, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.amountText = amountText;
    this.titleText = titleText;
    this.toggleButton = toggleButton;
    this.rlRoot = rlRoot;
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static OrderConfirmListItem9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the root view, and attachToRoot true also adds
   * the root to that parent.
   */
  @NonNull
  public static OrderConfirmListItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads pass order_confirm_list_item_layout9, and the cast relies on that
   * layout id producing this binding type.
   */
  @NonNull
  @Deprecated
  public static OrderConfirmListItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderConfirmListItem9Binding)inflateInternal(inflater, R.layout.order_confirm_list_item_layout9, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderConfirmListItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderConfirmListItem9Binding)inflateInternal(inflater, R.layout.order_confirm_list_item_layout9, null, false, component);
  }

  /**
   * The view must come from order_confirm_list_item_layout9, since that layout id selects the
   * binding.
   */
  public static OrderConfirmListItem9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmListItem9Binding bind(@NonNull View view, @Nullable Object component) {
    return (OrderConfirmListItem9Binding)bind(component, view, R.layout.order_confirm_list_item_layout9);
  }
}
