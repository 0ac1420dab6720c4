/*
 * Holds typed references to the icon, the root LinearLayout and the title of the
 * view_button_brand_follow layout. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete binding and fills these fields by position. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class ViewButtonBrandFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The concrete binding passes icon, root and title in exactly this order, so these parameters
   * must not be reordered on their own.
   */
  public ViewButtonBrandFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ViewButtonBrandFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewButtonBrandFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its XML layout
    // params are unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_button_brand_follow, null, false, component);
  }

  @NonNull
  public static ViewButtonBrandFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewButtonBrandFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_button_brand_follow, root, attachToRoot, component);
  }

  public static ViewButtonBrandFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewButtonBrandFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for view_button_brand_follow.
    return (ViewButtonBrandFollowBinding)ViewDataBinding.bind(component, view, R.layout.view_button_brand_follow);
  }
}
