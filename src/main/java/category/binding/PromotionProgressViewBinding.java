/*
 * Declares the data-binding base for the promotion progress view, holding final references to its
 * arrow icon, title text, progress bar, detail Layer, detail text and detail Group. The static
 * inflate and bind overloads all route into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). PromotionProgressViewBindingImpl fills the fields through
 * the constructor from the array built by mapBindings.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public abstract class PromotionProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView labelTitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Layer viewDetailLayer;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final Group viewDetialGroup;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * PromotionProgressViewBindingImpl passes 0.
   */
  public PromotionProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivArrowRight, TextView labelTitleView,
                                      ProgressBar progressBar, Layer viewDetailLayer,
                                      TextView viewDetails, Group viewDetialGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.labelTitleView = labelTitleView;
    this.progressBar = progressBar;
    this.viewDetailLayer = viewDetailLayer;
    this.viewDetails = viewDetails;
    this.viewDetialGroup = viewDetialGroup;
  }

  @NonNull
  public static PromotionProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionProgressViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so this layout id must map to a binding that is a subclass of this type.
    return (PromotionProgressViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.promotion_progress_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionProgressViewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    return (PromotionProgressViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.promotion_progress_view, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout through the default component.
   */
  public static PromotionProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given view and layout id; the cast
    // requires that binding to be this type.
    return (PromotionProgressViewBinding)ViewDataBinding.bind(component, view, R.layout.promotion_progress_view);
  }
}
