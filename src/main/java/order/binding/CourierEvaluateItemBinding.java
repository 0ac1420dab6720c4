/*
 * Holds typed references to the six views of the order_courier_home_evalute_view_item layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with that single layout,
 * and both bind overloads end in the inherited static bind. The shorter overloads fill in
 * DataBindingUtil's default binding component when the caller gives none. A concrete subclass
 * supplies the views through the constructor.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.module.order.R;

public abstract class CourierEvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoChangeLineViewGroup autoChangeLine;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scoreText;

  /**
   * The subclass passes each view already cast from its mapped bindings array, in this parameter
   * order; _localFieldCount tells the base class how many observable fields it tracks.
   */
  public CourierEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoChangeLineViewGroup autoChangeLine, TextView contentText, ImageView avatarImage,
      LinearLayout itemRoot, TextView titleText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoChangeLine = autoChangeLine;
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.itemRoot = itemRoot;
    this.titleText = titleText;
    this.scoreText = scoreText;
  }

  @NonNull
  public static CourierEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() returns a binding component, so this call resolves to
    // the deprecated two-argument overload taking Object, which inflates with a null parent and no
    // attaching.
    return (CourierEvaluateItemBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourierEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is returned unattached and root only lends it
    // layout parameters.
    return (CourierEvaluateItemBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourierEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned instance is the concrete subclass chosen for this layout, so the downcast to
    // the abstract type holds.
    return (CourierEvaluateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_courier_home_evalute_view_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CourierEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CourierEvaluateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_courier_home_evalute_view_item, null, false, component);
  }

  /**
   * Goes through the deprecated overload so an existing view of this layout gets a binding with
   * the default component.
   */
  public static CourierEvaluateItemBinding bind(@NonNull View view) {
    return (CourierEvaluateItemBinding) bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourierEvaluateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id; component may be null.
    return (CourierEvaluateItemBinding) bind(component, view, R.layout.order_courier_home_evalute_view_item);
  }
}
