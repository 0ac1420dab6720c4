/*
 * Declares the view holder for an invoice content item and the static factories that build it from
 * R.layout.item_invoice_content. A concrete subclass resolves the views and hands them to the
 * constructor. The inflate overloads with no component argument add
 * DataBindingUtil.getDefaultComponent() and route through the deprecated ones, which call
 * ViewDataBinding.inflateInternal; the bind pair does the same through ViewDataBinding.bind.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

/**
 * Holds the views of R.layout.item_invoice_content: the checkIcon, the container RelativeLayout and two
 * text views. Each is set once in the constructor.
 */
public abstract class ItemInvoiceContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noticeText;

  /**
   * Position matters here: titleText and noticeText are both TextView, so passing them in swapped
   * order still compiles but fills the wrong fields.
   */
  public ItemInvoiceContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, RelativeLayout container, TextView titleText, TextView noticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.container = container;
    this.titleText = titleText;
    this.noticeText = noticeText;
  }

  @NonNull
  public static ItemInvoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false supplies that parent's layout params without adding
    // the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_content, null, false, component);
  }

  public static ItemInvoiceContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_invoice_content.
    return (ItemInvoiceContentBinding) ViewDataBinding.bind(component, view, R.layout.item_invoice_content);
  }
}
