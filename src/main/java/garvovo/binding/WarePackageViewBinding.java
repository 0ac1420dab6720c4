/*
 * Abstract binding for ware_package_view that holds its image view, container and title as fields
 * and is created through inflate or bind. Overloads without a component pass DataBindingUtil's
 * default one to the component overloads, which call inflateInternal or bind with the layout id.
 * The constructor stores the container apart from the root argument; WarePackageViewBindingImpl
 * sets that root to the first of several root views.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public abstract class WarePackageViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivWare;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvWareTitle;

  /**
   * Views arrive in the order image, container, title, and the subclass must cast its slots to
   * match.
   */
  public WarePackageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWare, LinearLayout containerLayout, TextView tvWareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWare = ivWare;
    this.containerLayout = containerLayout;
    this.tvWareTitle = tvWareTitle;
  }

  @NonNull
  public static WarePackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarePackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarePackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ware_package_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarePackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ware_package_view, null, false, component);
  }

  public static WarePackageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarePackageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding recorded on the view or builds one for ware_package_view; the cast holds
    // only for a view from that layout.
    return (WarePackageViewBinding)bind(component, view, R.layout.ware_package_view);
  }
}
