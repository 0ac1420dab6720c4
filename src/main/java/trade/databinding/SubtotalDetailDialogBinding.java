/*
 * Declares typed references to the four views of the dialog_trade_subtotal_detail layout, a
 * RecyclerView, a Button, a TextView and a plain View, with static factories for obtaining them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The shorter
 * ones fill in DataBindingUtil's default component, and the single-argument form also uses no
 * parent. bind wraps a view already inflated from the layout. The constructor sets each final
 * field once.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;

public abstract class SubtotalDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View dividerView;

  /**
   * The order is detailList, confirmButton, totalText, dividerView. Because Button extends
   * TextView and dividerView accepts any View, a misordered call can still compile, so the
   * positions must stay exact.
   */
  public SubtotalDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailList, Button confirmButton, TextView totalText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailList = detailList;
    this.confirmButton = confirmButton;
    this.totalText = totalText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static SubtotalDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubtotalDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubtotalDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trade_subtotal_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubtotalDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_trade_subtotal_detail, null, false, component);
  }

  public static SubtotalDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubtotalDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed should be the root of dialog_trade_subtotal_detail, and the result is cast
    // to this type.
    return (SubtotalDetailDialogBinding)bind(component, view, R.layout.dialog_trade_subtotal_detail);
  }
}
