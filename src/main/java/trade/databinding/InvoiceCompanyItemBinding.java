/*
 * Holds typed references to the three views of the item_invoice_company layout, a divider and two
 * TextViews, and provides static inflate and bind factories for it. The inflate overloads route
 * through ViewDataBinding.inflateInternal with that layout id. They use DataBindingUtil's default
 * component when none is given, and no parent in the single-argument form. bind attaches to a view
 * already inflated from the layout. A concrete subclass passes the views to the constructor once,
 * and the fields are final.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class InvoiceCompanyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any view class in the layout fits this slot.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView taxNoText;

  /**
   * divider comes first, then the two TextViews. Swapping titleText and taxNoText would compile
   * but show the texts in each other's places.
   */
  public InvoiceCompanyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText, TextView taxNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.taxNoText = taxNoText;
  }

  @NonNull
  public static InvoiceCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InvoiceCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged. With a non-null root and true, the returned binding's
    // root view is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InvoiceCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InvoiceCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_company, null, false, component);
  }

  public static InvoiceCompanyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceCompanyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for item_invoice_company, so the view given should
    // be that layout's root.
    return (InvoiceCompanyItemBinding)bind(component, view, R.layout.item_invoice_company);
  }
}
