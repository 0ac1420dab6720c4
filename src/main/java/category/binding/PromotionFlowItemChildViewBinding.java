/*
 * Declares the data-binding holder for the promotion_flow_item_child_view layout: two Flow
 * helpers, a Group, a Layer, a ConstraintLayout and a TextView. Inflation and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind rather than manual id lookups; the
 * concrete subclass maps the views and tracks pending bindings. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public abstract class PromotionFlowItemChildViewBinding extends ViewDataBinding {
  @NonNull
  public final Group expandGroup;

  @NonNull
  public final Layer flowBackground;

  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final ConstraintLayout singleLayout;

  @NonNull
  public final Flow singleFlow;

  @NonNull
  public final TextView textView;

  /**
   * The first three arguments go straight to ViewDataBinding; the remaining views are stored as
   * final fields in the order they are passed, so a subclass must hand them over in that order.
   */
  public PromotionFlowItemChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group expandGroup, Layer flowBackground, Flow flowLayout,
      ConstraintLayout singleLayout, Flow singleFlow, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandGroup = expandGroup;
    this.flowBackground = flowBackground;
    this.flowLayout = flowLayout;
    this.singleLayout = singleLayout;
    this.singleFlow = singleFlow;
    this.textView = textView;
  }

  @NonNull
  public static PromotionFlowItemChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the component overload, which inflates with a
    // null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionFlowItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers of the three-argument form get the same inflation
    // as the deprecated four-argument one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionFlowItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for it; attachToParent is
    // forwarded unchanged, so the parent handles attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotion_flow_item_child_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PromotionFlowItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attach false, so the root comes
    // back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotion_flow_item_child_view, null, false, component);
  }

  public static PromotionFlowItemChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionFlowItemChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for an existing view of this layout; the cast
    // requires that it is an instance of this class.
    return (PromotionFlowItemChildViewBinding)ViewDataBinding.bind(component, view, R.layout.promotion_flow_item_child_view);
  }
}
