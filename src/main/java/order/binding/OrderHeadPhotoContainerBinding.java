/*
 * Holds the NetImageView and RecyclerView of the order_head_photo_container layout and provides
 * static factories. They either inflate that layout or bind a view already inflated from it.
 * Shorter overloads add the default binding component and pass to deprecated ones. Those reach
 * ViewDataBinding.inflateInternal or the inherited static bind with this one layout.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;

public abstract class OrderHeadPhotoContainerBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView netImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass supplies the two views cast from its mapped slots, image first and list second.
   */
  public OrderHeadPhotoContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetImageView netImageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netImageView = netImageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrderHeadPhotoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return (OrderHeadPhotoContainerBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHeadPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload receives the default component; with attachToRoot false, root
    // only provides layout parameters.
    return (OrderHeadPhotoContainerBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderHeadPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderHeadPhotoContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_head_photo_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderHeadPhotoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderHeadPhotoContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_head_photo_container, null, false, component);
  }

  public static OrderHeadPhotoContainerBinding bind(@NonNull View view) {
    return (OrderHeadPhotoContainerBinding) bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHeadPhotoContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout's id and the given, possibly null,
    // component.
    return (OrderHeadPhotoContainerBinding) bind(component, view, R.layout.order_head_photo_container);
  }
}
