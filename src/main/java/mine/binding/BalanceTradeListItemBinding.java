/*
 * Holds typed references to the views of the balance_trade_list_item layout for the data binding
 * library. Each static inflate overload fills in the default binding component when none is given
 * and ends in ViewDataBinding.inflateInternal with this layout id, while bind wraps a view that is
 * already inflated. Both paths return a binding typed as this abstract class, whose constructor
 * only stores the views it is handed.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class BalanceTradeListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observed
   * fields; the seven view arguments arrive already looked up and are stored unchanged.
   */
  public BalanceTradeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RelativeLayout layout, TextView titleText, TextView subtitleText,
      TextView amountText, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.divider = divider;
  }

  @NonNull
  public static BalanceTradeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the chain passes a null root and attachToRoot false, so the layout's
    // root layout parameters have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceTradeListItemBinding>inflateInternal(inflater, R.layout.balance_trade_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BalanceTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceTradeListItemBinding>inflateInternal(inflater, R.layout.balance_trade_list_item, null, false, component);
  }

  public static BalanceTradeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceTradeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceTradeListItemBinding)bind(component, view, R.layout.balance_trade_list_item);
  }
}
