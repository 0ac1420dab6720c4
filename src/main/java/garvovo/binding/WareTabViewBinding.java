/*
 * Abstract binding for ware_tab_view that exposes its count text, title text, LinearLayout root
 * and tab line as fields. Every inflate overload ends in inflateInternal with the layout id, and
 * the ones without a component add DataBindingUtil's default. bind follows the same path for a
 * view that is already inflated, looking up its recorded binding or creating one.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

public abstract class WareTabViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView tabCount;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View viewTabLine;

  /**
   * tabCount comes before tabTitle here, the reverse of their slot numbers in
   * WareTabViewBindingImpl, so the subclass casts bindings[2] first.
   */
  public WareTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabCount, TextView tabTitle, LinearLayout rootLayout, View viewTabLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCount = tabCount;
    this.tabTitle = tabTitle;
    this.rootLayout = rootLayout;
    this.viewTabLine = viewTabLine;
  }

  @NonNull
  public static WareTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WareTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WareTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ware_tab_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WareTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ware_tab_view, null, false, component);
  }

  public static WareTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WareTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ware_tab_view.
    return (WareTabViewBinding)bind(component, view, R.layout.ware_tab_view);
  }
}
