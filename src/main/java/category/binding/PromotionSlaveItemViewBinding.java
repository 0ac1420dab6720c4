/*
 * Holds typed references to the eight views of promotion_slave_item_view: two TextViews, an
 * ImageView, a ProgressBar, a RecyclerView, a plain View, a Group and a Layer. The static
 * factories chain so that only the overloads taking a component call ViewDataBinding. The others
 * supply DataBindingUtil's default component. The result is cast back to this type whichever entry
 * point is used.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.category.R;

public abstract class PromotionSlaveItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  @NonNull
  public final Group group;

  @NonNull
  public final Layer layer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The parameter order (imageView, textView, progressBar, recyclerView, divider, group, layer,
   * countText) differs from the field declaration order, and callers must follow the parameters.
   * textView and countText share a type, so swapping them would compile but would bind each field
   * to the other view.
   */
  public PromotionSlaveItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView, ProgressBar progressBar,
      RecyclerView recyclerView, View divider, Group group, Layer layer, TextView countText) {
    // The views are assigned only after super returns, so the fields are not yet set while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.group = group;
    this.layer = layer;
    this.countText = countText;
  }

  @NonNull
  public static PromotionSlaveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflate(inflater, defaultComponent), which ends in
    // inflateInternal with a null parent and false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionSlaveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionSlaveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true; otherwise parent only supplies
    // layout parameters. The cast requires promotion_slave_item_view to map to a subclass of this
    // type.
    return (PromotionSlaveItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promotion_slave_item_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PromotionSlaveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root without parent-derived layout parameters.
    return (PromotionSlaveItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promotion_slave_item_view, null, false, component);
  }

  public static PromotionSlaveItemViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionSlaveItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a promotion_slave_item_view tree, because that layout id
    // selects the binding class that is cast here.
    return (PromotionSlaveItemViewBinding)ViewDataBinding.bind(component, view, R.layout.promotion_slave_item_view);
  }
}
