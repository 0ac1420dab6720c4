/*
 * Exposes the seven views of the order_cancel_item_view layout as final fields and provides static
 * entry points that inflate that layout or bind to an existing view of it. The inflate overloads
 * chain down to ViewDataBinding.inflateInternal and the bind overloads to the inherited static
 * bind. Each fills in the default binding component when the caller gives none. The concrete
 * subclass builds the instance from its mapped views.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;
import com.df.module.cms.views.home.homepage.views.NestedListView;

public abstract class OrderCancelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailMoreImg;

  @NonNull
  public final LinearLayout detailMoreLayout;

  @NonNull
  public final TextView detailMorePullPush;

  @NonNull
  public final RelativeLayout detailMoreRela;

  @NonNull
  public final NestedListView orderCancelGoodsList;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderTimeTv;

  /**
   * Each view is stored as given; the subclass's casts follow this parameter order, so any
   * reordering here must be matched there.
   */
  public OrderCancelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailMoreImg, LinearLayout detailMoreLayout, TextView detailMorePullPush,
      RelativeLayout detailMoreRela, NestedListView orderCancelGoodsList, TextView orderIdTv,
      TextView orderTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailMoreImg = detailMoreImg;
    this.detailMoreLayout = detailMoreLayout;
    this.detailMorePullPush = detailMorePullPush;
    this.detailMoreRela = detailMoreRela;
    this.orderCancelGoodsList = orderCancelGoodsList;
    this.orderIdTv = orderIdTv;
    this.orderTimeTv = orderTimeTv;
  }

  @NonNull
  public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-typed two-argument overload, so the view is inflated with no parent.
    return (OrderCancelItemBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is also added to root; otherwise root only
    // provides layout parameters.
    return (OrderCancelItemBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderCancelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_cancel_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderCancelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_cancel_item_view, null, false, component);
  }

  public static OrderCancelItemBinding bind(@NonNull View view) {
    return (OrderCancelItemBinding) bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCancelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout's id and the caller's component, which may be null, to the inherited
    // static bind.
    return (OrderCancelItemBinding) bind(component, view, R.layout.order_cancel_item_view);
  }
}
