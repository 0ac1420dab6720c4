/*
 * Exposes the rating bar, label text, comment text and containing relative layout of the delivery
 * evaluation layout as final fields. bind wraps an already inflated view, while inflate and
 * inflateWithRoot inflate the layout. Each of these goes through a deprecated overload that takes
 * an explicit binding component, supplying DataBindingUtil's default one.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class DeliveryEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RelativeLayout container;

  /**
   * labelText and commentText share a type, so argument order alone decides which widget each
   * field holds, and subclasses must keep that order.
   */
  public DeliveryEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar, TextView labelText, TextView commentText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.labelText = labelText;
    this.commentText = commentText;
    this.container = container;
  }

  public static DeliveryEvaluateBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryEvaluateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DeliveryEvaluateBinding)ViewDataBinding.bind(component, view, R.layout.inculde_had_evaluate_delivery_view);
  }

  @NonNull
  public static DeliveryEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryEvaluateBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryEvaluateBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives neither.
    return (DeliveryEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inculde_had_evaluate_delivery_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeliveryEvaluateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeliveryEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inculde_had_evaluate_delivery_view, null, false, component);
  }
}
