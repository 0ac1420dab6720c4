/*
 * Exposes the refresh layout, empty view, ListView and WebView of the ecom_home_pager_view layout
 * as final fields, and supplies static factories for getting an instance. The overloads without a
 * component fetch DataBindingUtil's default component and hand off to the overloads that take one.
 * Those inflate the layout id through ViewDataBinding.inflateInternal, or bind an existing view
 * tree through ViewDataBinding's bind. EcomHomePagerViewBindingImpl extends this class and fills
 * the four fields through this constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.module.cms.R;

public abstract class EcomHomePagerViewBinding extends ViewDataBinding {
  @NonNull
  public final CommonSmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final WebView webView;

  /**
   * Views are matched to fields by argument position only. The four parameters have distinct
   * types, so a subclass that passes a view of the wrong class fails with ClassCastException at
   * its cast rather than binding the wrong field.
   */
  public EcomHomePagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSmartRefreshLayout refreshLayout, EmptyView emptyView, ListView listView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.listView = listView;
    this.webView = webView;
  }

  @NonNull
  public static EcomHomePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EcomHomePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no effect and the inflated view is returned
    // without layout params from a parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EcomHomePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root is used only to build layout params, and
    // the returned binding's root view is not yet in the hierarchy.
    return ViewDataBinding.<EcomHomePagerViewBinding>inflateInternal(inflater, R.layout.ecom_home_pager_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EcomHomePagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is always null and attachToRoot always false here, so this is the overload that the
    // one-argument inflate reaches.
    return ViewDataBinding.<EcomHomePagerViewBinding>inflateInternal(inflater, R.layout.ecom_home_pager_view, null, false, component);
  }

  public static EcomHomePagerViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EcomHomePagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding mapper choose the binding class for the view, and the
    // result is cast to this type.
    return (EcomHomePagerViewBinding)bind(component, view, R.layout.ecom_home_pager_view);
  }
}
