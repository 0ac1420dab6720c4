/*
 * Gives typed access to a LinearLayout container and two plain views, navBottomCoverView and
 * navDividerView, from R.layout.view_nav_bar, and provides static methods that inflate that layout
 * or wrap an existing view. Component-free overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms, which end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class ViewNavBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View navBottomCoverView;

  @NonNull
  public final View navDividerView;

  /**
   * navBottomCoverView and navDividerView are both plain View, so swapping those two arguments
   * still compiles.
   */
  public ViewNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View navBottomCoverView, View navDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navBottomCoverView = navBottomCoverView;
    this.navDividerView = navDividerView;
  }

  /**
   * Inflates detached, with no parent to take the view or supply layout params.
   */
  @NonNull
  public static ViewNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_nav_bar, root, attachToRoot, component);
  }

  /**
   * Same result as the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ViewNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_nav_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_nav_bar.
   */
  public static ViewNavBarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNavBarBinding)ViewDataBinding.bind(component, view, R.layout.view_nav_bar);
  }
}
