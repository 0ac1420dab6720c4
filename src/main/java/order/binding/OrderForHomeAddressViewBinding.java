/*
 * Gives typed access to a FullEmptyView, a ListView and a CommonSmartRefreshLayout from
 * R.layout.order_for_home_address_view, as final fields set once by the constructor. Callers
 * obtain an instance by inflating through one of the inflate overloads, which go through
 * ViewDataBinding.inflateInternal, or by calling bind on a view already inflated from that layout.
 * Every overload lacking a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.FullEmptyView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.module.order.R;

public abstract class OrderForHomeAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final FullEmptyView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CommonSmartRefreshLayout refreshLayout;

  /**
   * The three views are stored in the order emptyView, listView, refreshLayout, so a subclass must
   * pass its mapped slots in that order.
   */
  public OrderForHomeAddressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FullEmptyView emptyView, ListView listView,
      CommonSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Passing no parent makes the inflater ignore the root's layout_ attributes, so the caller sets
   * layout params when adding the view.
   */
  @NonNull
  public static OrderForHomeAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderForHomeAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<OrderForHomeAddressViewBinding>inflateInternal(inflater, R.layout.order_for_home_address_view, null, false, _bindingComponent);
  }

  /**
   * parent resolves layout params in either case, and only attachToParent true adds the root to
   * it.
   */
  @NonNull
  public static OrderForHomeAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderForHomeAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<OrderForHomeAddressViewBinding>inflateInternal(inflater, R.layout.order_for_home_address_view, parent, attachToParent, _bindingComponent);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static OrderForHomeAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding to build for view, and the result is cast to this type.
   */
  @Deprecated
  public static OrderForHomeAddressViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (OrderForHomeAddressViewBinding)bind(_bindingComponent, view, R.layout.order_for_home_address_view);
  }
}
