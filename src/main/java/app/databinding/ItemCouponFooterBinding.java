/*
 * Gives typed access to the LinearLayout and bottom TextView of the item_coupon_footer resource.
 * Inflate overloads create the views from that layout, and bind overloads wrap views already
 * inflated. The component-free overloads forward DataBindingUtil's default component, so each path
 * calls ViewDataBinding with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class ItemCouponFooterBinding extends ViewDataBinding {
  /**
   * Named root but set from a constructor argument; it is separate from the _root view
   * ViewDataBinding keeps and returns from getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBottom;

  /**
   * The parameter root shadows the field, so the field must be assigned through this.
   */
  public ItemCouponFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static ItemCouponFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coupon_footer, null, false, component);
  }

  /**
   * Wraps an existing item_coupon_footer tree without inflating.
   */
  public static ItemCouponFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponFooterBinding)bind(component, view, R.layout.item_coupon_footer);
  }
}
