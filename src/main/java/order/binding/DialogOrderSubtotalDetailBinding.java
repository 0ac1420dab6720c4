/*
 * Exposes the subtotal detail dialog's list, two text views and divider as final fields, and
 * supplies static factories that inflate that layout or bind to an existing root inflated from it.
 * Overloads without a component pass DataBindingUtil's default component along. Every path
 * therefore ends in ViewDataBinding.bind or inflateInternal with the same layout id, followed by a
 * cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.order.R;

public abstract class DialogOrderSubtotalDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View divider;

  /**
   * Fields are assigned once here in parameter order, and a subclass that supplies the views must
   * match that order.
   */
  public DialogOrderSubtotalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView leftText, TextView rightText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.divider = divider;
  }

  public static DialogOrderSubtotalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSubtotalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOrderSubtotalDetailBinding)ViewDataBinding.bind(component, view, R.layout.dialog_order_subtotal_detail);
  }

  @NonNull
  public static DialogOrderSubtotalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderSubtotalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only to build
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSubtotalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogOrderSubtotalDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_subtotal_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOrderSubtotalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to generate params
    // from and are ignored until the view is added somewhere.
    return (DialogOrderSubtotalDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_subtotal_detail, null, false, component);
  }
}
