/*
 * Holds typed references to the views of the item_delivery_day layout: month, date, week and stock
 * texts, a divider and the day container. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand this layout id to
 * inflateInternal or to the base bind, then cast the result.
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

import com.df.module.trade.R;

public abstract class ItemDeliveryDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockText;

  @NonNull
  public final RelativeLayout dayContainer;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView monthText;

  public ItemDeliveryDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dayContainer, View divider, TextView dateText, TextView weekText,
      TextView stockText, TextView monthText) {
    // The component, root view and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters and fields are in different orders; for example stockText is the fifth parameter
    // but the first field set. Each field is matched by name.
    this.stockText = stockText;
    this.dayContainer = dayContainer;
    this.divider = divider;
    this.weekText = weekText;
    this.dateText = dateText;
    this.monthText = monthText;
  }

  @NonNull
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the two-argument overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding inflateInternal builds, and the result is cast to this
    // type.
    return (ItemDeliveryDayBinding)inflateInternal(inflater, R.layout.item_delivery_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (ItemDeliveryDayBinding)inflateInternal(inflater, R.layout.item_delivery_day, null, false, component);
  }

  public static ItemDeliveryDayBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view and layout id.
    return (ItemDeliveryDayBinding)bind(component, view, R.layout.item_delivery_day);
  }
}
