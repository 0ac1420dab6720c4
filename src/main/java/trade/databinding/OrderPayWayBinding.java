/*
 * Exposes the six typed views of item_order_pay_way, namely a LinearLayout, two image views, a
 * CheckBox and two TextViews, along with the static calls that create the binding. Inflate
 * overloads end in inflateInternal with that layout id, and bind wraps a view already inflated
 * from it. In both cases the concrete subclass finds the views and hands them to the constructor
 * here, which stores each one in a final field.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

public abstract class OrderPayWayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final NetImageView iconImage;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final TextView titleText;

  /**
   * The views are supplied in field order. The subclass reorders its slots to fit, passing slot 3
   * before slot 2 for example.
   */
  public OrderPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView defaultIcon, NetImageView iconImage,
      CheckBox checkView, TextView suffixText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.defaultIcon = defaultIcon;
    this.iconImage = iconImage;
    this.checkView = checkView;
    this.suffixText = suffixText;
    this.titleText = titleText;
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static OrderPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets its layout params apply to the root view, and attachToRoot true also
   * adds the root to that parent.
   */
  @NonNull
  public static OrderPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads pass item_order_pay_way, and the cast relies on that layout id
   * producing this binding type.
   */
  @NonNull
  @Deprecated
  public static OrderPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderPayWayBinding)inflateInternal(inflater, R.layout.item_order_pay_way, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderPayWayBinding)inflateInternal(inflater, R.layout.item_order_pay_way, null, false, component);
  }

  /**
   * The view must come from item_order_pay_way, since that layout id selects this binding.
   */
  public static OrderPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderPayWayBinding)bind(component, view, R.layout.item_order_pay_way);
  }
}
