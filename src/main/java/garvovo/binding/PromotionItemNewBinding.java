/*
 * Abstract data-binding class for the detail_promotion_item_new layout. It exposes five views: a
 * root LinearLayout, an icon, a ConstraintLayout container, a title and a description. The static
 * inflate and bind overloads differ only in whether the caller supplies a parent, an attach flag
 * and a binding component. Those without a component pass DataBindingUtil's default, and all of
 * them resolve to this one layout id.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public abstract class PromotionItemNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * The fields are final and set once, so views can't be swapped after construction. The parameter
   * order must match the subclass's arguments.
   */
  public PromotionItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AppCompatImageView icon, ConstraintLayout container, TextView title,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.description = description;
  }

  @NonNull
  public static PromotionItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view, because the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_promotion_item_new, null, false, component);
  }

  @NonNull
  public static PromotionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the layout's params resolve against it; the view is added only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_promotion_item_new, root, attachToRoot, component);
  }

  public static PromotionItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from detail_promotion_item_new.
    return (PromotionItemNewBinding)ViewDataBinding.bind(component, view, R.layout.detail_promotion_item_new);
  }
}
