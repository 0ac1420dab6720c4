/*
 * Holds six views of the checkout invoice section: an arrow, empty-state text, label, tip, a title
 * container and its title text. The bind and inflate helpers all resolve to the
 * view_checkout_invoice layout through ViewDataBinding, with DataBindingUtil's default component
 * unless one is supplied. A generated subclass passes the views into the constructor.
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

public abstract class ViewCheckoutInvoiceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final LinearLayout titleLayout;
  @NonNull
  public final TextView titleText;

  /**
   * Parameters are assigned field by field in the same order they are declared. Subclasses must
   * pass views in exactly this order.
   */
  public ViewCheckoutInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView emptyText, TextView labelText, TextView tipText,
      LinearLayout titleLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.emptyText = emptyText;
    this.labelText = labelText;
    this.tipText = tipText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  /**
   * Binds a view already inflated from view_checkout_invoice. The cast in the next overload relies
   * on the library mapping that layout to a subclass of this type.
   */
  public static ViewCheckoutInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckoutInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCheckoutInvoiceBinding)ViewDataBinding.bind(component, view, R.layout.view_checkout_invoice);
  }

  @NonNull
  public static ViewCheckoutInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, by way of the component overload at the end.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCheckoutInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout parameters, and the caller must
    // add the returned view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCheckoutInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps view_checkout_invoice to a subclass of this type. Any
    // other mapping throws a ClassCastException.
    return (ViewCheckoutInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_checkout_invoice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCheckoutInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached and without parent layout
    // parameters.
    return (ViewCheckoutInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_checkout_invoice, null, false, component);
  }
}
