/*
 * Holds typed references to the five views of the pick-up code dialog layout, and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to a
 * deprecated overload. That overload calls ViewDataBinding and casts the result to this type. The
 * fields are final and set once in the constructor, so a binding keeps pointing at the same view
 * instances for its whole life.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.order.R;
import com.df.module.order.view.OrderPickUpCodeView;

public abstract class DialogOrderPickUpCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OrderPickUpCodeView pickUpCodeView;

  /**
   * The concrete binding calls this after it has located each view, and the arguments must arrive
   * in this order. Swapping two views of the same type would still compile but would wire the
   * wrong view.
   */
  public DialogOrderPickUpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView recyclerView, NestedScrollView scrollView,
      TextView titleText, OrderPickUpCodeView pickUpCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.pickUpCodeView = pickUpCodeView;
  }

  public static DialogOrderPickUpCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderPickUpCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id, so the
    // view must be the root of that layout.
    return (DialogOrderPickUpCodeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_order_pick_up_code);
  }

  @NonNull
  public static DialogOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogOrderPickUpCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_pick_up_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOrderPickUpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogOrderPickUpCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_order_pick_up_code, null, false, component);
  }
}
