/*
 * Holds three views of the order confirm stock alert item: an arrow image, an alert text and a
 * root layout. Each static factory binds an inflated view or inflates
 * order_confirm_list_item_layout7 through ViewDataBinding. It uses DataBindingUtil's default
 * component unless a caller passes one, and a subclass provides the views.
 */
package trade.databinding;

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

import com.df.module.trade.R;

public abstract class OrderConfirmListItemBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final TextView alertText;
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Assigns each view as passed, in the order arrow, text, layout. Subclasses must match this
   * order.
   */
  public OrderConfirmListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView alertText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.alertText = alertText;
    this.rootLayout = rootLayout;
  }

  /**
   * The view must be inflated from order_confirm_list_item_layout7, or the cast in the next
   * overload fails.
   */
  public static OrderConfirmListItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmListItemBinding3 bind(@NonNull View view,
      @Nullable Object component) {
    // The binding's concrete class comes from the library's mapping for this layout, and the cast
    // assumes it extends this type.
    return (OrderConfirmListItemBinding3)ViewDataBinding.bind(component, view, R.layout.order_confirm_list_item_layout7);
  }

  @NonNull
  public static OrderConfirmListItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view through the component overload at the end.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderConfirmListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, parent only provides layout parameters, and the returned view
    // still needs adding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderConfirmListItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderConfirmListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view has no parent and no parent layout
    // parameters.
    return (OrderConfirmListItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout7, null, false, component);
  }
}
