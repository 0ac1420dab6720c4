/*
 * Gives typed access to the one TextView of R.layout.auto_scroll_tv_layout, either by inflating
 * that layout or by wrapping a view already inflated from it. The simpler overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so all inflation ends in
 * ViewDataBinding.inflateInternal and all wrapping in ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

/**
 * Abstract, so it cannot be built with new; instances come from the static methods below.
 */
public abstract class AutoScrollTvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Keeps the view handed over by a subclass; _localFieldCount goes straight to ViewDataBinding as
   * the number of observed fields.
   */
  public AutoScrollTvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * No parent is given, so the inflated view is left unattached.
   */
  @NonNull
  public static AutoScrollTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoScrollTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoScrollTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.auto_scroll_tv_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AutoScrollTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.auto_scroll_tv_layout, null, false, component);
  }

  public static AutoScrollTvLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast ties the result to this type, so the view must come from auto_scroll_tv_layout.
   */
  @Deprecated
  public static AutoScrollTvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AutoScrollTvLayoutBinding)ViewDataBinding.bind(component, view, R.layout.auto_scroll_tv_layout);
  }
}
