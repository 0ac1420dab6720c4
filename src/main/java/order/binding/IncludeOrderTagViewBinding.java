/*
 * Gives typed access to a tag layout made of a LinearLayout container, an ImageView and a
 * TextView, built from R.layout.include_order_tag_view with the Android Data Binding library.
 * Callers get an instance in one of two ways: the inflate overloads create new views, and bind
 * wraps views already inflated from that layout. Both routes go through ViewDataBinding, which
 * builds the binding and fills the three final view fields once through the constructor. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class IncludeOrderTagViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagText;

  /**
   * _localFieldCount goes to ViewDataBinding, and the views are stored as given, so a subclass
   * must pass them in the order container, tagImage, tagText.
   */
  public IncludeOrderTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView tagImage, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tagImage = tagImage;
    this.tagText = tagText;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes, so the caller must set
   * layout params when adding the view.
   */
  @NonNull
  public static IncludeOrderTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<IncludeOrderTagViewBinding>inflateInternal(inflater, R.layout.include_order_tag_view, null, false, _bindingComponent);
  }

  /**
   * parent is used to resolve layout params whether attachToParent is true or false, and only true
   * adds the root to it.
   */
  @NonNull
  public static IncludeOrderTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<IncludeOrderTagViewBinding>inflateInternal(inflater, R.layout.include_order_tag_view, parent, attachToParent, _bindingComponent);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static IncludeOrderTagViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for view, and the result is cast to
   * this type.
   */
  @Deprecated
  public static IncludeOrderTagViewBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (IncludeOrderTagViewBinding)bind(_bindingComponent, view, R.layout.include_order_tag_view);
  }
}
