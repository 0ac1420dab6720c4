/*
 * Holds typed references to the views of the pop_cart_price_detail layout: a RecyclerView of
 * prices plus total and discount texts. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads give this layout id to
 * inflateInternal or to the base bind and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

public abstract class PopCartPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  public PopCartPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceList, TextView totalText, TextView discountText) {
    // The component, root view and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceList = priceList;
    this.totalText = totalText;
    this.discountText = discountText;
  }

  @NonNull
  public static PopCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal builds, and the result is cast to this type.
    return (PopCartPriceDetailBinding)inflateInternal(inflater, R.layout.pop_cart_price_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (PopCartPriceDetailBinding)inflateInternal(inflater, R.layout.pop_cart_price_detail, null, false, component);
  }

  public static PopCartPriceDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCartPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view and layout id.
    return (PopCartPriceDetailBinding)bind(component, view, R.layout.pop_cart_price_detail);
  }
}
