/*
 * Gives typed access to the five views of the dialog_startup_coupon layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind; the result is cast to this type. The overloads without a component
 * argument supply DataBindingUtil's default component. The constructor only stores the views it is
 * handed.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class DialogStartupCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NetImageView headerImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * A subclass passes the local field count and the five views; each field is final and is set
   * only here.
   */
  public DialogStartupCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage, ImageView closeImage, ListView listView, NetImageView headerImage,
      RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.closeImage = closeImage;
    this.listView = listView;
    this.headerImage = headerImage;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a parent.
   */
  @NonNull
  public static DialogStartupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStartupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only when this layout id maps to a binding of this type.
    return (DialogStartupCouponBinding)inflateInternal(inflater, R.layout.dialog_startup_coupon, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static DialogStartupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogStartupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogStartupCouponBinding)inflateInternal(inflater, R.layout.dialog_startup_coupon, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that was already inflated; the view must come from dialog_startup_coupon for the
   * cast to hold.
   */
  public static DialogStartupCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogStartupCouponBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogStartupCouponBinding)bind(bindingComponent, view, R.layout.dialog_startup_coupon);
  }
}
