/*
 * Exposes the reward area of the order_courier_home_reward layout as five typed views: one Lottie
 * animation view, two RecyclerViews and two TextViews. An instance comes from inflating that
 * layout or from binding an already inflated tree. The short overloads add DataBindingUtil's
 * default component, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. A subclass constructor finds the views and passes
 * them up, where each is stored once in a final field.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.order.R;

public abstract class CourierHomeRewardBinding extends ViewDataBinding {
  @NonNull
  public final DMLottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRewardedPeople;

  @NonNull
  public final TextView tvCustomRewardAmount;

  @NonNull
  public final TextView tvRewardedPeople;

  /**
   * Parameters follow field order. The subclass is responsible for passing the view that matches
   * each name.
   */
  public CourierHomeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DMLottieAnimationView lottieAnimationView, RecyclerView recyclerView,
      RecyclerView recyclerViewRewardedPeople, TextView tvCustomRewardAmount,
      TextView tvRewardedPeople) {
    // The base class must be initialised before the views are stored, so it cannot read these
    // fields while it is being constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerView = recyclerView;
    this.recyclerViewRewardedPeople = recyclerViewRewardedPeople;
    this.tvCustomRewardAmount = tvCustomRewardAmount;
    this.tvRewardedPeople = tvRewardedPeople;
  }

  @NonNull
  public static CourierHomeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourierHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout's root layout_ attributes be resolved. attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourierHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_courier_home_reward, and the data binding mapper returns the binding
    // class registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_courier_home_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourierHomeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_courier_home_reward, null, false, component);
  }

  public static CourierHomeRewardBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists and inflates nothing.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourierHomeRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a view whose layout is order_courier_home_reward.
    return (CourierHomeRewardBinding)ViewDataBinding.bind(component, view, R.layout.order_courier_home_reward);
  }
}
