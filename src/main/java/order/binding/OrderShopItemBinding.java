/*
 * Gives typed access to thirteen views of the order-for-shop item layout. These include the button
 * list container, mask frame and tip view, the shop logo, the nested recycler view, the name,
 * status, price and total texts, and the divider. Instances come from bind for an already inflated
 * view or from the inflate factories. The plain bind and inflate forms, and inflateWithRoot,
 * forward DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with the order_for_shop_item layout. Every field is final and set once in the
 * constructor.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;
import com.df.module.order.view.BtnsListCotainer;
import com.df.module.order.view.MTCardTipView;

public abstract class OrderShopItemBinding extends ViewDataBinding {
  @NonNull
  public final BtnsListCotainer btnsList;

  @NonNull
  public final FrameLayout maskLayout;

  @NonNull
  public final MTCardTipView tipView;

  @NonNull
  public final NetImageView shopLogo;

  @NonNull
  public final LinearLayout orderItemInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceDesText;

  @NonNull
  public final TextView shopTotalText;

  @NonNull
  public final TextView wareEllipsisText;

  @NonNull
  public final View viewLine;

  /**
   * Six of the parameters are TextView, so the compiler cannot catch a swap among the name,
   * status, price, price description, shop total and ellipsis texts. Callers must pass them in
   * exactly this order.
   */
  public OrderShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BtnsListCotainer btnsList, FrameLayout maskLayout, MTCardTipView tipView,
      NetImageView shopLogo, LinearLayout orderItemInfo, RecyclerView recyclerView,
      TextView nameText, TextView statusText, TextView priceText, TextView priceDesText,
      TextView shopTotalText, TextView wareEllipsisText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnsList = btnsList;
    this.maskLayout = maskLayout;
    this.tipView = tipView;
    this.shopLogo = shopLogo;
    this.orderItemInfo = orderItemInfo;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.priceDesText = priceDesText;
    this.shopTotalText = shopTotalText;
    this.wareEllipsisText = wareEllipsisText;
    this.viewLine = viewLine;
  }

  public static OrderShopItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderShopItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (OrderShopItemBinding)ViewDataBinding.bind(component, view, R.layout.order_for_shop_item);
  }

  @NonNull
  public static OrderShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderShopItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If root is null, attachToRoot has no parent to attach
    // to and the view comes back detached.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderShopItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderShopItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_for_shop_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderShopItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the item's root has no layout parameters from a
    // container until it is added to one.
    return (OrderShopItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_for_shop_item, null, false, component);
  }
}
