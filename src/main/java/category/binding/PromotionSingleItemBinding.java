/*
 * Data binding class for the promotion_single_item layout, exposing a NetImageView, a constraint
 * Layer and the ConstraintLayout container. The inflate overloads without a component argument use
 * DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal with
 * that layout. bind wraps a view that is already inflated.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.category.R;

public abstract class PromotionSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView image;

  @NonNull
  public final Layer layer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the three views are stored as
   * given.
   */
  public PromotionSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView image, Layer layer, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layer = layer;
    this.container = container;
  }

  @NonNull
  public static PromotionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the inflated view and, when attachToRoot is true, receives
    // it as a child.
    return ViewDataBinding.<PromotionSingleItemBinding>inflateInternal(inflater, R.layout.promotion_single_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromotionSingleItemBinding>inflateInternal(inflater, R.layout.promotion_single_item, null, false, component);
  }

  public static PromotionSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should have been inflated from
    // promotion_single_item.
    return (PromotionSingleItemBinding)ViewDataBinding.bind(component, view, R.layout.promotion_single_item);
  }
}
