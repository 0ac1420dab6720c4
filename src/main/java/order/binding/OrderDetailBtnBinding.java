/*
 * Wraps the item_order_detail_btn layout, whose one named view is a BtnsListCotainer, and offers
 * static factories that inflate that layout or bind an existing view of it. The shorter overloads
 * supply the default binding component and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with this layout.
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
import com.df.module.order.view.BtnsListCotainer;

public abstract class OrderDetailBtnBinding extends ViewDataBinding {
  @NonNull
  public final BtnsListCotainer btnsListContainer;

  public OrderDetailBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnsListCotainer btnsListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsListContainer = btnsListContainer;
  }

  @NonNull
  public static OrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the Object-typed overload, so the result is inflated without a parent and left
    // unattached.
    return (OrderDetailBtnBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (OrderDetailBtnBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is also added to root; the cast relies on
    // inflateInternal returning this layout's binding.
    return (OrderDetailBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderDetailBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_btn, null, false, component);
  }

  public static OrderDetailBtnBinding bind(@NonNull View view) {
    return (OrderDetailBtnBinding) bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view, this layout's id and a possibly null component to the inherited static bind.
    return (OrderDetailBtnBinding) bind(component, view, R.layout.item_order_detail_btn);
  }
}
