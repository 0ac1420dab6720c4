/*
 * Data binding class for the add_on_bottom_view layout that exposes its three TextViews as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and the
 * overloads without a component argument pass DataBindingUtil's default component. bind attaches
 * the same type to a view that is already inflated.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

public abstract class AddOnBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  public AddOnBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static AddOnBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching, so
    // the caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddOnBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOnBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<AddOnBottomBinding>inflateInternal(inflater, R.layout.add_on_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddOnBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither sized against a parent nor attached.
    return ViewDataBinding.<AddOnBottomBinding>inflateInternal(inflater, R.layout.add_on_bottom_view, null, false, component);
  }

  public static AddOnBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOnBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should have been inflated from add_on_bottom_view.
    return (AddOnBottomBinding)ViewDataBinding.bind(component, view, R.layout.add_on_bottom_view);
  }
}
