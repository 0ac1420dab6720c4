/*
 * Gives typed access to four views of the order_detail_bill_of_wares layout: a LinearLayout and
 * three TextViews. An instance is obtained by inflating that layout or by binding a tree already
 * inflated from it. The overloads without a component use DataBindingUtil's default component, so
 * every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. Views are passed in by a subclass constructor and stored once.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class OrderDetailBillOfWaresBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayable;

  /**
   * The subclass must pass the views in this order.
   */
  public OrderDetailBillOfWaresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvTotal, TextView tvDiscount,
      TextView tvPayable) {
    // ViewDataBinding keeps the root and component, and _localFieldCount sets how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvTotal = tvTotal;
    this.tvDiscount = tvDiscount;
    this.tvPayable = tvPayable;
  }

  @NonNull
  public static OrderDetailBillOfWaresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBillOfWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailBillOfWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_detail_bill_of_wares. With attachToRoot true, the new view is added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_bill_of_wares, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderDetailBillOfWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller adds the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_detail_bill_of_wares, null, false, component);
  }

  public static OrderDetailBillOfWaresBinding bind(@NonNull View view) {
    // Binds an existing tree and creates no views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailBillOfWaresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from order_detail_bill_of_wares.
    return (OrderDetailBillOfWaresBinding)ViewDataBinding.bind(component, view, R.layout.order_detail_bill_of_wares);
  }
}
