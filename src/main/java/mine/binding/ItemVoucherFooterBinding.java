/*
 * Defines an abstract data-binding base for a voucher footer layout, holding its container and
 * text view. The static inflate methods create item_voucher_footer, and the bind methods attach a
 * binding to a view that is already inflated. The component-free overloads take DataBindingUtil's
 * default component and pass it to the deprecated component overloads. ViewDataBinding carries out
 * the real inflation and binding.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class ItemVoucherFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView footerText;

  public ItemVoucherFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView footerText) {
    // The field count is handed to the superclass for its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.footerText = footerText;
  }

  @NonNull
  public static ItemVoucherFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoucherFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVoucherFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, no matter which overload the caller used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVoucherFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the view comes back without being added anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_footer, null, false, component);
  }

  public static ItemVoucherFooterBinding bind(@NonNull View view) {
    // Wraps an existing view by way of the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library finds for item_voucher_footer.
    return (ItemVoucherFooterBinding)bind(component, view, R.layout.item_voucher_footer);
  }
}
