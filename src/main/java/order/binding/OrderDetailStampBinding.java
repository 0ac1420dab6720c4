/*
 * Gives typed access to three TextViews in the item_order_detail_stamp layout, by inflating it or
 * by binding a tree that already exists. The short overloads add DataBindingUtil's default
 * component, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. A subclass constructor supplies the views, which are then held in final fields.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderDetailStampBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvKeyLeft;

  @NonNull
  public final TextView tvValueRight;

  /**
   * The subclass finds the three views and passes them in this order.
   */
  public OrderDetailStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvKeyLeft, TextView tvValueRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvKeyLeft = tvKeyLeft;
    this.tvValueRight = tvValueRight;
  }

  @NonNull
  public static OrderDetailStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root through, so its layout_ attributes can be resolved even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_detail_stamp, and the mapper returns the binding built for that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_stamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderDetailStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent yet, and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_stamp, null, false, component);
  }

  public static OrderDetailStampBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailStampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid for a view whose layout is item_order_detail_stamp.
    return (OrderDetailStampBinding)ViewDataBinding.bind(component, view, R.layout.item_order_detail_stamp);
  }
}
