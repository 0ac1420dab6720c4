/*
 * Exposes the views of the order detail content layout as typed, non-null fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.include_order_detail_content.
 * Each bind overload ends in ViewDataBinding.bind with the same layout id. A subclass finds the
 * views and hands them to the constructor, which only stores them.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;
import com.df.module.order.view.OrderDetailOrderInfoItem;
import com.df.module.order.view.OrderDetailStampInfoItem;
import com.df.module.order.view.OrderDetailStoreWaresItem;

public abstract class IncludeOrderDetailContentBinding extends ViewDataBinding {
  @NonNull public final ImageView markImage;

  @NonNull public final RelativeLayout npsLayout;

  @NonNull public final OrderDetailStampInfoItem stampInfoItem;

  @NonNull public final OrderDetailStoreWaresItem storeWaresItem;

  @NonNull public final OrderDetailOrderInfoItem orderInfoItem;

  @NonNull public final TextView npsContentText;

  @NonNull public final TextView npsSubmitText;

  /**
   * Nothing is looked up here, so the caller must pass the views in parameter order. A swap
   * between same-typed arguments, such as the two TextViews, would compile and silently put one
   * view in the other's field.
   */
  public IncludeOrderDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView markImage, RelativeLayout npsLayout,
      OrderDetailStampInfoItem stampInfoItem, OrderDetailStoreWaresItem storeWaresItem,
      OrderDetailOrderInfoItem orderInfoItem, TextView npsContentText, TextView npsSubmitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markImage = markImage;
    this.npsLayout = npsLayout;
    this.stampInfoItem = stampInfoItem;
    this.storeWaresItem = storeWaresItem;
    this.orderInfoItem = orderInfoItem;
    this.npsContentText = npsContentText;
    this.npsSubmitText = npsSubmitText;
  }

  @NonNull
  public static IncludeOrderDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, so the tree comes back with no parent, as
    // in the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root may
    // still be passed, but the tree stays unattached.
    return ViewDataBinding.<IncludeOrderDetailContentBinding>inflateInternal(inflater, R.layout.include_order_detail_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeOrderDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and must be added to a
    // container by the caller.
    return ViewDataBinding.<IncludeOrderDetailContentBinding>inflateInternal(inflater, R.layout.include_order_detail_content, null, false, component);
  }

  @NonNull
  public static IncludeOrderDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeOrderDetailContentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The view should come from this same layout,
    // because the lookup below is keyed by its id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic binding to this type for the given layout id.
    return (IncludeOrderDetailContentBinding) ViewDataBinding.bind(component, view, R.layout.include_order_detail_content);
  }
}
