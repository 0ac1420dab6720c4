/*
 * Gives typed access to three views of the view_ecom_home_info layout: a LinearLayout held as
 * root, a title TextView, and a plain View held as statusBar. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id and bind overloads end in
 * ViewDataBinding.bind, each cast to this type. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class ViewEcomHomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View statusBar;

  /**
   * Here _root is the layout root for the base class, while the root parameter is the LinearLayout
   * stored in the field of the same name, so the assignment needs this.root.
   */
  public ViewEcomHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView titleText, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.statusBar = statusBar;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewEcomHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewEcomHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewEcomHomeInfoBinding)inflateInternal(inflater, R.layout.view_ecom_home_info, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is also added to root.
   */
  @NonNull
  public static ViewEcomHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewEcomHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewEcomHomeInfoBinding)inflateInternal(inflater, R.layout.view_ecom_home_info, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from view_ecom_home_info for the cast to hold.
   */
  public static ViewEcomHomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewEcomHomeInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewEcomHomeInfoBinding)bind(bindingComponent, view, R.layout.view_ecom_home_info);
  }
}
