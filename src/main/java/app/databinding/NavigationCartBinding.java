/*
 * Holds the root RelativeLayout, the icon ImageView and the UnreadCountTextView badge of the
 * navigation_cart_layout layout, and provides the factories that create the binding. The
 * constructor just stores the views a subclass hands it, for example NavigationCartItemBinding,
 * which maps them from slots of an inflated tree. All inflate overloads finish in
 * ViewDataBinding.inflateInternal, and both bind overloads finish in ViewDataBinding.bind, with
 * the navigation_cart_layout id. DataBindingUtil's default component is used when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.UnreadCountTextView;

public abstract class NavigationCartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UnreadCountTextView badge;

  public NavigationCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView icon, UnreadCountTextView badge) {
    // The root field shares its name with the _root parameter but is a separate reference typed as
    // RelativeLayout; ViewDataBinding keeps _root as the binding's root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.badge = badge;
  }

  @NonNull
  public static NavigationCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only path that lets the caller attach the views to a parent; the two-argument
    // overload below fixes root to null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_cart_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NavigationCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_cart_layout, null, false, component);
  }

  public static NavigationCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding made for this layout id.
    return (NavigationCartBinding)ViewDataBinding.bind(component, view, R.layout.navigation_cart_layout);
  }
}
