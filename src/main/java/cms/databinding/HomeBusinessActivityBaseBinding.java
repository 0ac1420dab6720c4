/*
 * Binding for the home_business_activity_view layout, holding its empty view, web view and
 * pull-to-refresh view as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads only supply DataBindingUtil's default component.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.PullToRefreshLottieView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.view.HomeBusinessWebView;

public abstract class HomeBusinessActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HomeBusinessWebView businessWebView;

  @NonNull
  public final PullToRefreshLottieView refreshLayout;

  /**
   * Views are passed by position, so the argument order must match the fields. The first three
   * arguments go unchanged to ViewDataBinding.
   */
  public HomeBusinessActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, HomeBusinessWebView businessWebView,
      PullToRefreshLottieView refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.businessWebView = businessWebView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeBusinessActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBusinessActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a non-null root and attachToParent false, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBusinessActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_business_activity_view, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HomeBusinessActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_business_activity_view, null, false, component);
  }

  public static HomeBusinessActivityBaseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBusinessActivityBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (HomeBusinessActivityBaseBinding)ViewDataBinding.bind(component, view, R.layout.home_business_activity_view);
  }
}
