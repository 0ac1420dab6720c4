/*
 * Declares typed references for the twelve views of the order_confirm_list_item_layout6 layout and
 * static ways to obtain them. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with that layout id. They take DataBindingUtil's default component when none is passed, and use
 * no parent in the single-argument form. bind wraps an existing view of the same layout. A
 * concrete subclass passes every view to the constructor once, and the final fields keep them for
 * the binding's lifetime.
 */
package trade.databinding;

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

import com.df.module.trade.R;

public abstract class OrderConfirmListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Declared as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order and mixes views of the same type. There are
   * six TextViews (nameText, descText, priceText, tipText, titleText, subtitleText), two
   * ImageViews and two RelativeLayouts. A caller that swaps two of the same type still compiles
   * but wires the wrong views.
   */
  public OrderConfirmListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView arrowIcon, TextView nameText, TextView descText, TextView priceText,
      LinearLayout toggleLayout, TextView tipText, ImageView closeIcon, RelativeLayout tipLayout,
      RelativeLayout closeLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.arrowIcon = arrowIcon;
    this.nameText = nameText;
    this.descText = descText;
    this.priceText = priceText;
    this.toggleLayout = toggleLayout;
    this.tipText = tipText;
    this.closeIcon = closeIcon;
    this.tipLayout = tipLayout;
    this.closeLayout = closeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static OrderConfirmListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderConfirmListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderConfirmListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderConfirmListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_confirm_list_item_layout6, null, false, component);
  }

  public static OrderConfirmListItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderConfirmListItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for order_confirm_list_item_layout6 to
    // this type, so the view should be that layout's root.
    return (OrderConfirmListItemBinding2)bind(component, view, R.layout.order_confirm_list_item_layout6);
  }
}
