/*
 * Defines an abstract data-binding base for a collections screen, exposing a management view, an
 * empty view, a list and a refresh container. The inflate overloads create my_collections_view,
 * and bind wraps an existing view. The overloads that take no component use DataBindingUtil's
 * default one and delegate to the deprecated component overloads. ViewDataBinding performs
 * inflation and creates the concrete subclass.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.CartManageView;
import com.df.framework.views.EmptyView;
import com.df.framework.views.refreshlayout.PullToRefreshLottieView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;

public abstract class MyCollectionsViewBinding extends ViewDataBinding {
  @NonNull
  public final CartManageView cartManageView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final JazzyListView listView;

  @NonNull
  public final PullToRefreshLottieView refreshLayout;

  public MyCollectionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CartManageView cartManageView, EmptyView emptyView,
      JazzyListView listView, PullToRefreshLottieView refreshLayout) {
    // The superclass is set up first, so its root and component exist before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartManageView = cartManageView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MyCollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attachment up to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCollectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyCollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates my_collections_view and returns the binding built for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_collections_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyCollectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_collections_view, null, false, component);
  }

  public static MyCollectionsViewBinding bind(@NonNull View view) {
    // Passes the default component to the bind overload that takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCollectionsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for my_collections_view is narrowed to this type.
    return (MyCollectionsViewBinding)bind(component, view, R.layout.my_collections_view);
  }
}
