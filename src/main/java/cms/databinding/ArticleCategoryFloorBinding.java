/*
 * Holds direct references to the RecyclerView and root View of the
 * homepage_listview_article_category_floor layout, and offers static factories that either inflate
 * that layout or bind a view tree that was already inflated. The inflate and bind overloads
 * without a component look up DataBindingUtil's default component and pass it on to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding's bind with the
 * layout id.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.cms.R;

public abstract class ArticleCategoryFloorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View rootView;

  /**
   * The constructor only stores the views it is handed after the superclass takes the component,
   * root and local field count. It never looks views up itself, so the caller must pass views
   * already found in this layout.
   */
  public ArticleCategoryFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static ArticleCategoryFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends in the component overload that passes a null parent. The inflated root
    // therefore gets no layout params from a parent; use the overload with a root to keep them.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleCategoryFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleCategoryFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root. If
    // attachToRoot is false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ArticleCategoryFloorBinding>inflateInternal(inflater, R.layout.homepage_listview_article_category_floor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticleCategoryFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleCategoryFloorBinding>inflateInternal(inflater, R.layout.homepage_listview_article_category_floor, null, false, component);
  }

  public static ArticleCategoryFloorBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleCategoryFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for this view, and the
    // result is cast back to this type.
    return (ArticleCategoryFloorBinding)bind(component, view, R.layout.homepage_listview_article_category_floor);
  }
}
