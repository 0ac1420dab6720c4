/*
 * Gives typed access to the two views of the homepage_listview_always_buy_floor layout: a
 * LinearLayout container and a plain View. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind; the result is cast to this type. Overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class HomepageListviewAlwaysBuyFloorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View contentView;

  /**
   * A subclass passes in the views it has mapped; both fields are final and are set only here.
   */
  public HomepageListviewAlwaysBuyFloorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentView = contentView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a parent.
   */
  @NonNull
  public static HomepageListviewAlwaysBuyFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomepageListviewAlwaysBuyFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HomepageListviewAlwaysBuyFloorBinding)inflateInternal(inflater, R.layout.homepage_listview_always_buy_floor, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is also added to root.
   */
  @NonNull
  public static HomepageListviewAlwaysBuyFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomepageListviewAlwaysBuyFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes this layout id resolves to a binding of this type.
    return (HomepageListviewAlwaysBuyFloorBinding)inflateInternal(inflater, R.layout.homepage_listview_always_buy_floor, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view already inflated from homepage_listview_always_buy_floor; a view from any
   * other layout breaks the cast.
   */
  public static HomepageListviewAlwaysBuyFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomepageListviewAlwaysBuyFloorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomepageListviewAlwaysBuyFloorBinding)bind(bindingComponent, view, R.layout.homepage_listview_always_buy_floor);
  }
}
