/*
 * Exposes the five views of home_business_pager_view (background and icon images, a refresh
 * layout, a list and an empty view) as final fields, and supplies the inflate and bind entry
 * points that produce an instance for that layout. The shorter inflate and bind forms delegate to
 * deprecated overloads that take an explicit binding component, passing DataBindingUtil's default
 * one. Those overloads call ViewDataBinding with the layout id, which selects the concrete class.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.module.cms.R;

public abstract class HomeBusinessPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CommonSmartRefreshLayout refreshLayout;

  /**
   * Subclasses must supply views in exactly this order, background image first and list view last.
   * Swapping two arguments of the same type, such as the two images, would still compile but point
   * the fields at the wrong views.
   */
  public HomeBusinessPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView iconImage, CommonSmartRefreshLayout refreshLayout,
      EmptyView emptyView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.listView = listView;
  }

  @NonNull
  public static HomeBusinessPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBusinessPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_business_pager_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBusinessPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBusinessPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_business_pager_view, null, false, component);
  }

  public static HomeBusinessPagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBusinessPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBusinessPagerBinding)ViewDataBinding.bind(component, view, R.layout.home_business_pager_view);
  }
}
