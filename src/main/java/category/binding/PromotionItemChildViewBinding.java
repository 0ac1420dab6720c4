/*
 * Declares the abstract data binding type for the promotion child view layout and exposes its six
 * views as final fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. Each bind overload ends in ViewDataBinding.bind. Where the caller gives no
 * component, the overloads pass DataBindingUtil's default component. The framework then creates
 * the concrete subclass, which fills the fields from the view tree.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

/**
 * Abstract: instances come from the framework through inflate or bind, never from direct
 * construction.
 */
public abstract class PromotionItemChildViewBinding extends ViewDataBinding {
  @NonNull
  public final Layer groupBackground;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group showGroupLayout;

  @NonNull
  public final LinearLayout singleLayout;

  @NonNull
  public final TextView textView;

  /**
   * The framework's concrete subclass passes the views it mapped, plus the count of observable
   * fields it tracks, up to ViewDataBinding.
   */
  public PromotionItemChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Layer groupBackground, LinearLayout groupLayout, ConstraintLayout rootLayout,
      Group showGroupLayout, LinearLayout singleLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBackground = groupBackground;
    this.groupLayout = groupLayout;
    this.rootLayout = rootLayout;
    this.showGroupLayout = showGroupLayout;
    this.singleLayout = singleLayout;
    this.textView = textView;
  }

  @NonNull
  public static PromotionItemChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the process-wide default component, which yields
    // a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root. It attaches only when attachToRoot is true
    // and returns the binding for the inflated layout.
    return ViewDataBinding.<PromotionItemChildViewBinding>inflateInternal(inflater, R.layout.promotion_item_child_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionItemChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated standalone with no parent layout
    // params.
    return ViewDataBinding.<PromotionItemChildViewBinding>inflateInternal(inflater, R.layout.promotion_item_child_view, null, false, component);
  }

  public static PromotionItemChildViewBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a promotion child view layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionItemChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to build for the view. The cast is
    // required because ViewDataBinding.bind returns the general type.
    return (PromotionItemChildViewBinding)bind(component, view, R.layout.promotion_item_child_view);
  }
}
