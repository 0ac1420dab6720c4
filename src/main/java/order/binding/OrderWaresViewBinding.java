/*
 * Declares the typed handle for order_wares_view: its one RecyclerView field, plus static
 * factories that either inflate the layout or attach to a view that is already inflated. The
 * inflate overloads and bind all pass the default DataBindingComponent and the order_wares_view
 * layout id, then cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of order_wares_view that the code reaches by name.
 */
public abstract class OrderWaresViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public OrderWaresViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrderWaresViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<OrderWaresViewBinding>inflateInternal(inflater, R.layout.order_wares_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderWaresViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<OrderWaresViewBinding>inflateInternal(inflater, R.layout.order_wares_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static OrderWaresViewBinding bind(@NonNull View view) {
    return (OrderWaresViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_wares_view);
  }
}
