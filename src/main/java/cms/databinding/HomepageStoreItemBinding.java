/*
 * Exposes the container FrameLayout, RoundImageView cover, badge ImageView and title and price
 * TextViews of the ecom_homepage_store_item layout, with static factories to inflate that layout
 * or bind an existing view. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the ones that take it. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with the layout id.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;
import com.df.module.cms.views.RoundImageView;

public abstract class HomepageStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is a RoundImageView from the cms module rather than a plain ImageView, so it carries that
   * class's own behaviour.
   */
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  /**
   * Views are assigned by position. titleView and priceView are both TextView, so swapping them in
   * a subclass call compiles but binds each field to the other view.
   */
  public HomepageStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RoundImageView coverImage, ImageView badgeImage, TextView titleView,
      TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  @NonNull
  public static HomepageStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a detached inflate with a null parent, so the root gets no layout params from a
    // parent. An adapter item normally wants the root overload with attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent as root with attachToRoot false to keep the item's layout params
    // without adding the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated item is added to root
    // immediately.
    return ViewDataBinding.<HomepageStoreItemBinding>inflateInternal(inflater, R.layout.ecom_homepage_store_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomepageStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the root is always null and attachToRoot always false.
    return ViewDataBinding.<HomepageStoreItemBinding>inflateInternal(inflater, R.layout.ecom_homepage_store_item, null, false, component);
  }

  public static HomepageStoreItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (HomepageStoreItemBinding)bind(component, view, R.layout.ecom_homepage_store_item);
  }
}
