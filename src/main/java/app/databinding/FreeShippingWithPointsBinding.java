/*
 * Holds typed references to the fifteen views of the free_shipping_with_points layout, which
 * FreeShippingWithPointsBindingImpl finds and passes in through the constructor. Static inflate
 * and bind methods hand that layout id to ViewDataBinding, and those without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Twelve of the views form
 * two parallel sets named One and Two, each with a progress bar, point view, threshold layout,
 * value text, icon and got-icon.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class FreeShippingWithPointsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final TextView freeShippingText;

  /**
   * Comes from id iv_threshold_got_one, while iconOne comes from iv_threshold_icon_one; the Two
   * fields take the matching _two ids.
   */
  @NonNull
  public final ImageView gotIconOne;

  @NonNull
  public final ImageView gotIconTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  /**
   * Filled from the view with id ll_got_free_delivery.
   */
  @NonNull
  public final LinearLayout deliveryLayout;

  /**
   * Typed as plain View, so it accepts whatever view class id point_one has in the layout.
   */
  @NonNull
  public final View pointOne;

  @NonNull
  public final View pointTwo;

  @NonNull
  public final RelativeLayout thresholdLayoutOne;

  @NonNull
  public final RelativeLayout thresholdLayoutTwo;

  @NonNull
  public final TextView thresholdValueOne;

  @NonNull
  public final TextView thresholdValueTwo;

  /**
   * The impl passes its bindings array by position, so this parameter order is a contract:
   * swapping two parameters of the same type would silently bind the wrong views.
   */
  public FreeShippingWithPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ProgressBar progressOne, ProgressBar progressTwo,
      TextView freeShippingText, ImageView gotIconOne, ImageView gotIconTwo, ImageView iconOne,
      ImageView iconTwo, LinearLayout deliveryLayout, View pointOne, View pointTwo,
      RelativeLayout thresholdLayoutOne, RelativeLayout thresholdLayoutTwo,
      TextView thresholdValueOne, TextView thresholdValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.freeShippingText = freeShippingText;
    this.gotIconOne = gotIconOne;
    this.gotIconTwo = gotIconTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.deliveryLayout = deliveryLayout;
    this.pointOne = pointOne;
    this.pointTwo = pointTwo;
    this.thresholdLayoutOne = thresholdLayoutOne;
    this.thresholdLayoutTwo = thresholdLayoutTwo;
    this.thresholdValueOne = thresholdValueOne;
    this.thresholdValueTwo = thresholdValueTwo;
  }

  @NonNull
  public static FreeShippingWithPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeShippingWithPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, with its XML layout params
    // unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.free_shipping_with_points, null, false, component);
  }

  @NonNull
  public static FreeShippingWithPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreeShippingWithPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.free_shipping_with_points, root, attachToRoot, component);
  }

  public static FreeShippingWithPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeShippingWithPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreeShippingWithPointsBinding)ViewDataBinding.bind(component, view, R.layout.free_shipping_with_points);
  }
}
