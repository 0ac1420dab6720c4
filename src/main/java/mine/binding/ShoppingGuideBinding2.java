/*
 * Declares the data-binding holder for the view_mine_shopping_guide layout, exposing its icon, tab
 * strip and pager views. Being abstract, it is created through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which pick the implementation for the layout id. Overloads without a
 * component delegate to the ones taking DataBindingUtil.getDefaultComponent(), so callers normally
 * never pass one.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.PagerSlidingTabStrip;
import com.df.module.mine.R;
import com.df.module.mine.view.WrapContentHeightViewPager;

public abstract class ShoppingGuideBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final WrapContentHeightViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * keeps direct references to the three child views.
   */
  public ShoppingGuideBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, PagerSlidingTabStrip tabStrip, WrapContentHeightViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabStrip = tabStrip;
    this.pager = pager;
  }

  @NonNull
  public static ShoppingGuideBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingGuideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachToRoot is handed to the library, so the inflater itself attaches the view when it
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_shopping_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingGuideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingGuideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached and without container layout params until it is
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_mine_shopping_guide, null, false, component);
  }

  public static ShoppingGuideBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingGuideBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding registered for this layout id, and the cast narrows
    // it to this type.
    return (ShoppingGuideBinding2)ViewDataBinding.bind(component, view, R.layout.view_mine_shopping_guide);
  }
}
