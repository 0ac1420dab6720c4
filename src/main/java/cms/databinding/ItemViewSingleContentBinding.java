/*
 * Gives typed access to nine views of the item_view_single_content layout: five text views, a
 * cover NetImageView, an icon ImageView and two containers. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id and bind overloads end in
 * ViewDataBinding.bind, each cast to this type. Overloads without a component argument use
 * DataBindingUtil's default component. The constructor only stores what a subclass passes.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class ItemViewSingleContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NetImageView coverImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final TextView tagText;

  /**
   * Arguments are matched by position, so a subclass must pass the views in this order; swapping
   * two of the TextViews would still compile but would bind the wrong views.
   */
  public ItemViewSingleContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FrameLayout contentFrame, NetImageView coverImage,
      RelativeLayout contentLayout, TextView subtitleText, ImageView iconImage,
      TextView priceText, TextView originPriceText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.originPriceText = originPriceText;
    this.tagText = tagText;
  }

  /**
   * Inflates with no parent and without attaching, so the inflated root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ItemViewSingleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemViewSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast assumes this layout id resolves to a binding of this type.
    return (ItemViewSingleContentBinding)inflateInternal(inflater, R.layout.item_view_single_content, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is also added to root.
   */
  @NonNull
  public static ItemViewSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemViewSingleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemViewSingleContentBinding)inflateInternal(inflater, R.layout.item_view_single_content, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view already inflated from item_view_single_content; a view from another layout
   * breaks the cast.
   */
  public static ItemViewSingleContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemViewSingleContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemViewSingleContentBinding)bind(bindingComponent, view, R.layout.item_view_single_content);
  }
}
