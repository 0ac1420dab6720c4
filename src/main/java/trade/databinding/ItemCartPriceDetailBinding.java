/*
 * Holds typed references to the views of the item_cart_price_detail layout: a title, a value, two
 * icons and a price container. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. Those overloads send this layout
 * id to inflateInternal or to the base bind.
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

public abstract class ItemCartPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ImageView arrowIcon;

  public ItemCartPriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout priceContainer, TextView titleText, TextView valueText,
      ImageView arrowIcon) {
    // The component, root view and local field count go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned by name, not in parameter order: icon is the first parameter but is set
    // third.
    this.titleText = titleText;
    this.valueText = valueText;
    this.icon = icon;
    this.priceContainer = priceContainer;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  public static ItemCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params; attachToRoot also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what inflateInternal builds, and the result is cast to this type.
    return (ItemCartPriceDetailBinding)inflateInternal(inflater, R.layout.item_cart_price_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCartPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (ItemCartPriceDetailBinding)inflateInternal(inflater, R.layout.item_cart_price_detail, null, false, component);
  }

  public static ItemCartPriceDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartPriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view and layout id.
    return (ItemCartPriceDetailBinding)bind(component, view, R.layout.item_cart_price_detail);
  }
}
