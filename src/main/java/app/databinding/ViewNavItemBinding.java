/*
 * Gives typed access to eleven views of R.layout.view_nav_item: the TextViews itemValueText and
 * itemUpdateText, the images arrowImage, itemIconImage, itemUpdateImage and itemNetImage, the
 * layouts itemContainerLayout, contentLayout and itemRootLaout, and the plain views
 * itemDividerView and itemBottomCoverView. Static overloads inflate the layout or wrap an existing
 * view; those lacking a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public abstract class ViewNavItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View itemBottomCoverView;

  @NonNull
  public final LinearLayout itemContainerLayout;

  @NonNull
  public final View itemDividerView;

  @NonNull
  public final ImageView itemIconImage;

  @NonNull
  public final NetImageView itemNetImage;

  @NonNull
  public final RelativeLayout itemRootLaout;

  @NonNull
  public final ImageView itemUpdateImage;

  @NonNull
  public final TextView itemUpdateText;

  @NonNull
  public final TextView itemValueText;

  /**
   * Parameter order is not the field declaration order: the first argument is itemBottomCoverView
   * and the third itemUpdateText. arrowImage, itemIconImage and itemUpdateImage are all ImageView,
   * and itemUpdateText and itemValueText are both TextView, so mixing up positions among them
   * compiles and binds the wrong view.
   */
  public ViewNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemBottomCoverView, LinearLayout itemContainerLayout, TextView itemUpdateText,
      RelativeLayout contentLayout, ImageView arrowImage, NetImageView itemNetImage,
      ImageView itemIconImage, TextView itemValueText, View itemDividerView,
      ImageView itemUpdateImage, RelativeLayout itemRootLaout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBottomCoverView = itemBottomCoverView;
    this.itemContainerLayout = itemContainerLayout;
    this.itemUpdateText = itemUpdateText;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.itemNetImage = itemNetImage;
    this.itemIconImage = itemIconImage;
    this.itemValueText = itemValueText;
    this.itemDividerView = itemDividerView;
    this.itemUpdateImage = itemUpdateImage;
    this.itemRootLaout = itemRootLaout;
  }

  /**
   * Inflates with no parent, leaving the view unattached.
   */
  @NonNull
  public static ViewNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false lets root supply layout params only.
   */
  @NonNull
  public static ViewNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_nav_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_nav_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_nav_item.
   */
  public static ViewNavItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind result is cast to this type, so the view must come from view_nav_item.
   */
  @Deprecated
  public static ViewNavItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNavItemBinding)ViewDataBinding.bind(component, view, R.layout.view_nav_item);
  }
}
