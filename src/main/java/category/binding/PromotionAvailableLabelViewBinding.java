/*
 * Declares the data-binding type for the promotion_available_label_view layout: three typed child
 * views, and static inflate and bind entry points that all reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The class is abstract;
 * PromotionAvailableLabelViewImpl supplies the constructor arguments and the dirty-flag handling.
 * The deprecated overloads take an explicit binding component, and the others pass the default
 * one.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.category.R;

public abstract class PromotionAvailableLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLabelText;

  /**
   * Receives the child views already resolved by the subclass and forwards the component, root
   * view and local field count to ViewDataBinding.
   */
  public PromotionAvailableLabelViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelTitleView, RecyclerView recyclerView,
      AppCompatTextView tvLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTitleView = labelTitleView;
    this.recyclerView = recyclerView;
    this.tvLabelText = tvLabelText;
  }

  @NonNull
  public static PromotionAvailableLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil.getDefaultComponent() as the component; root stays null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionAvailableLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same DataBindingUtil.getDefaultComponent() component as the one-argument overload, so every non-deprecated
    // inflate path shares it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionAvailableLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives root
    // and attachToRoot directly.
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotion_available_label_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionAvailableLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.promotion_available_label_view, null, false, component);
  }

  public static PromotionAvailableLabelViewBinding bind(@NonNull View view) {
    // Forwards with the same DataBindingUtil.getDefaultComponent() component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionAvailableLabelViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the generic binding for the layout id, so the result is cast to
    // this type.
    return (PromotionAvailableLabelViewBinding)ViewDataBinding.bind(component, view, R.layout.promotion_available_label_view);
  }
}
