/*
 * Holds the four LinearLayout sections of the order detail estamp layout as final fields, and
 * offers static factories to inflate that layout or bind an existing root of it. Every factory
 * reaches ViewDataBinding with the same layout id, using DataBindingUtil's default component when
 * none is given, and casts the result to this type.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderDetailEstampInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  /**
   * Sets each section once in parameter order, first through fourth, so a subclass must supply the
   * views in that order.
   */
  public OrderDetailEstampInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  public static OrderDetailEstampInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailEstampInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating. The cast holds only if the view is the root of
    // the estamp info layout.
    return (OrderDetailEstampInfoBinding)ViewDataBinding.bind(component, view, R.layout.order_detail_estamp_info);
  }

  @NonNull
  public static OrderDetailEstampInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailEstampInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailEstampInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (OrderDetailEstampInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_estamp_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailEstampInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderDetailEstampInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_estamp_info, null, false, component);
  }
}
