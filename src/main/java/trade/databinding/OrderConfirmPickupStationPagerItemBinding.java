/*
 * Gives callers seven final view fields for R.layout.order_confirm_pickup_station_pager_item and
 * static factories that produce them. The inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads cast the binding
 * built for an existing view. Forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.GradientButton;
import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

/**
 * Holds the views of R.layout.order_confirm_pickup_station_pager_item. itemLayout is the layout's top
 * view.
 */
public abstract class OrderConfirmPickupStationPagerItemBinding extends ViewDataBinding {
  /**
   * In the implementation this is slot 6, the view with id bt_confirm.
   */
  @NonNull
  public final GradientButton confirmButton;

  @NonNull
  public final NetImageView logoImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  /**
   * In the implementation this is slot 2 (tv_name); distanceText is slot 3 and addressText slot 4,
   * the reverse of their argument order.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView selectText;

  /**
   * Positional arguments: addressText, distanceText, nameText and selectText are consecutive TextViews, so
   * swapping two of them still compiles.
   */
  public OrderConfirmPickupStationPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradientButton confirmButton, NetImageView logoImage, RelativeLayout itemLayout,
      TextView addressText, TextView distanceText, TextView nameText, TextView selectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.logoImage = logoImage;
    this.itemLayout = itemLayout;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.selectText = selectText;
  }

  @NonNull
  public static OrderConfirmPickupStationPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies the layout params; attachToRoot decides whether the view is added to root now
    // or returned for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmPickupStationPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and hands it to the binding registered for that layout id, with
    // component passed on to binding adapters.
    return ViewDataBinding.<OrderConfirmPickupStationPagerItemBinding>inflateInternal(inflater, R.layout.order_confirm_pickup_station_pager_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderConfirmPickupStationPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached until the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderConfirmPickupStationPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderConfirmPickupStationPagerItemBinding>inflateInternal(inflater, R.layout.order_confirm_pickup_station_pager_item, null, false, component);
  }

  public static OrderConfirmPickupStationPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmPickupStationPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of this layout; the cast holds because bind builds the binding
    // mapped to that layout id.
    return (OrderConfirmPickupStationPagerItemBinding)bind(component, view, R.layout.order_confirm_pickup_station_pager_item);
  }
}
