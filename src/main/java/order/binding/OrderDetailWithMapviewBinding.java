/*
 * Inflates or binds R.layout.order_detail_with_mapview through the Android Data Binding library
 * but exposes no view fields. Callers reach its views only through getRoot() or their own lookups.
 * The inflate overloads create views via ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderDetailWithMapviewBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and local field count on, because there are no views to store.
   */
  public OrderDetailWithMapviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes.
   */
  @NonNull
  public static OrderDetailWithMapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailWithMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<OrderDetailWithMapviewBinding>inflateInternal(inflater, R.layout.order_detail_with_mapview, null, false, _bindingComponent);
  }

  /**
   * parent resolves layout params, and attachToParent decides whether the root is also added to
   * it.
   */
  @NonNull
  public static OrderDetailWithMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailWithMapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<OrderDetailWithMapviewBinding>inflateInternal(inflater, R.layout.order_detail_with_mapview, parent, attachToParent, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static OrderDetailWithMapviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks the binding to build for view, and the result is cast to this type.
   */
  @Deprecated
  public static OrderDetailWithMapviewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (OrderDetailWithMapviewBinding)bind(_bindingComponent, view, R.layout.order_detail_with_mapview);
  }
}
