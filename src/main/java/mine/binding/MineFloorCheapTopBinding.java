/*
 * Gives typed access to the label, DMLottieAnimationView, NetImageView, title, subtitle and price
 * views of include_mine_floor_get_cheap_top, plus its RelativeLayout root. Every inflate overload
 * reaches ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind
 * with that layout ID. The non-deprecated overloads supply DataBindingUtil's default component.
 * Instances are concrete subclasses that pass the seven views to the constructor.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.mine.R;

public abstract class MineFloorCheapTopBinding extends ViewDataBinding {
  @NonNull
  public final DMLottieAnimationView animationView;

  @NonNull
  public final NetImageView imageView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The four TextView parameters come as label, title, subtitle, price, mixed in with the other
   * views. Since they share a type, a wrong order compiles but routes text to the wrong view.
   */
  public MineFloorCheapTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, DMLottieAnimationView animationView, NetImageView imageView,
      RelativeLayout rootLayout, TextView titleText, TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.animationView = animationView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @NonNull
  public static MineFloorCheapTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFloorCheapTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFloorCheapTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFloorCheapTopBinding>inflateInternal(inflater, R.layout.include_mine_floor_get_cheap_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFloorCheapTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFloorCheapTopBinding>inflateInternal(inflater, R.layout.include_mine_floor_get_cheap_top, null, false, component);
  }

  public static MineFloorCheapTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFloorCheapTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of include_mine_floor_get_cheap_top, since the result built
    // for that layout ID is cast to this class.
    return (MineFloorCheapTopBinding)bind(component, view, R.layout.include_mine_floor_get_cheap_top);
  }
}
