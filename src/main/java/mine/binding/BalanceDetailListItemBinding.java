/*
 * Exposes the four TextViews of the balance_detail_list_item layout through ViewDataBinding,
 * leaving a concrete subclass to fill them. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind, and the library creates the matching implementation
 * for that layout.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

public abstract class BalanceDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the views in the order title, time, amount, balance, which differs from
   * the field declaration order. Subclasses must pass the views in this parameter order, because
   * all four share a type and a swap would still compile.
   */
  public BalanceDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView timeText, TextView amountText,
      TextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.balanceText = balanceText;
  }

  @NonNull
  public static BalanceDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceDetailListItemBinding>inflateInternal(inflater, R.layout.balance_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BalanceDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceDetailListItemBinding>inflateInternal(inflater, R.layout.balance_detail_list_item, null, false, component);
  }

  public static BalanceDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and narrows the returned
    // base binding with a cast.
    return (BalanceDetailListItemBinding)bind(component, view, R.layout.balance_detail_list_item);
  }
}
