/*
 * Exposes the title and value TextViews of a single price detail row as non-null fields, with
 * static factories for R.layout.item_order_price_detail. The no-component inflate overloads fill
 * in DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal, while bind goes through ViewDataBinding.bind with the same
 * layout id.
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

public abstract class ItemOrderPriceDetailBinding extends ViewDataBinding {
  @NonNull public final TextView priceTitleText;

  @NonNull public final TextView priceValueText;

  /**
   * Both text views come from a subclass that has already found them. Swapping the two arguments
   * would compile, because they share the TextView type.
   */
  public ItemOrderPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceTitleText, TextView priceValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceTitleText = priceTitleText;
    this.priceValueText = priceValueText;
  }

  @NonNull
  public static ItemOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. Otherwise root is passed along but the
    // row stays detached.
    return ViewDataBinding.<ItemOrderPriceDetailBinding>inflateInternal(inflater, R.layout.item_order_price_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller has to attach the row.
    return ViewDataBinding.<ItemOrderPriceDetailBinding>inflateInternal(inflater, R.layout.item_order_price_detail, null, false, component);
  }

  @NonNull
  public static ItemOrderPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderPriceDetailBinding bind(@NonNull View view) {
    // Wraps an existing row view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result for this layout id to this binding type.
    return (ItemOrderPriceDetailBinding) ViewDataBinding.bind(component, view, R.layout.item_order_price_detail);
  }
}
