/*
 * Gives typed access to eleven views in the order_list_wares_item layout, including a
 * NetImageView, a ComboWareView and the RelativeLayout rlRoot that serves as the layout's root. An
 * instance is obtained by inflating that layout or by binding an existing tree. The overloads
 * without a component fetch DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Views come in
 * through the constructor and are stored once.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.order.R;

public abstract class OrderListWaresItemBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView imageView;

  @NonNull
  public final ComboWareView wareCombo;

  @NonNull
  public final RelativeLayout rlAbove;

  /**
   * Declared as a LinearLayout even though its name starts with rl. The field type, not the name,
   * decides what the subclass must pass.
   */
  @NonNull
  public final LinearLayout rlWareHorizontalInfo;

  /**
   * The root of the layout, exposed as a field. Its subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvWareName;

  @NonNull
  public final TextView tvWareNumber;

  @NonNull
  public final TextView tvWarePrice;

  @NonNull
  public final TextView tvWareSubTitle;

  @NonNull
  public final TextView tvZengpinLabel;

  /**
   * Views are taken in field order. With six TextViews in a row, only the argument position tells
   * them apart.
   */
  public OrderListWaresItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView imageView, ComboWareView wareCombo, RelativeLayout rlAbove,
      LinearLayout rlWareHorizontalInfo, RelativeLayout rlRoot, TextView tvCount,
      TextView tvWareName, TextView tvWareNumber, TextView tvWarePrice, TextView tvWareSubTitle,
      TextView tvZengpinLabel) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.wareCombo = wareCombo;
    this.rlAbove = rlAbove;
    this.rlWareHorizontalInfo = rlWareHorizontalInfo;
    this.rlRoot = rlRoot;
    this.tvCount = tvCount;
    this.tvWareName = tvWareName;
    this.tvWareNumber = tvWareNumber;
    this.tvWarePrice = tvWarePrice;
    this.tvWareSubTitle = tvWareSubTitle;
    this.tvZengpinLabel = tvZengpinLabel;
  }

  @NonNull
  public static OrderListWaresItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used to resolve the root's layout_ attributes. attachToRoot decides whether the view
    // is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_list_wares_item and returns the binding the mapper builds for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_list_wares_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderListWaresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back with no parent, and the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_list_wares_item, null, false, component);
  }

  public static OrderListWaresItemBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListWaresItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is order_list_wares_item.
    return (OrderListWaresItemBinding)ViewDataBinding.bind(component, view, R.layout.order_list_wares_item);
  }
}
