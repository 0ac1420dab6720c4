/*
 * Holds typed references to a NetImageView, a title TextView and an icon ImageView from the
 * view_home_type_tab layout. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete binding and supplies the three views through the
 * constructor. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public abstract class ViewHomeTypeTabBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView image;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  /**
   * Views arrive by position and are stored once in final fields, so callers creating the binding
   * must pass them in this order.
   */
  public ViewHomeTypeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView image, TextView titleView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @NonNull
  public static ViewHomeTypeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and its XML layout params are not
    // resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_type_tab, null, false, component);
  }

  @NonNull
  public static ViewHomeTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTypeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_type_tab, root, attachToRoot, component);
  }

  public static ViewHomeTypeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTypeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ViewHomeTypeTabBinding)ViewDataBinding.bind(component, view, R.layout.view_home_type_tab);
  }
}
