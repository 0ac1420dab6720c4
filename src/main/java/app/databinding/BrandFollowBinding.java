/*
 * Holds typed references to the eleven views of the dialog_brand_follow layout and provides the
 * static factories that create the binding. The constructor only stores the views it is given, so
 * a concrete subclass such as BrandFollowContentBinding decides which inflated view goes into
 * which field. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in ViewDataBinding.bind. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public abstract class BrandFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NetImageView brandImage;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView button;

  @NonNull
  public final View divider;

  public BrandFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView closeIcon, NetImageView brandImage, RelativeLayout bgLayout,
      RelativeLayout rootLayout, TextView brandName, TextView price, TextView remark, TextView date,
      TextView button, View divider) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.closeIcon = closeIcon;
    this.brandImage = brandImage;
    this.bgLayout = bgLayout;
    this.rootLayout = rootLayout;
    this.brandName = brandName;
    this.price = price;
    this.remark = remark;
    this.date = date;
    this.button = button;
    this.divider = divider;
  }

  @NonNull
  public static BrandFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this chain reaches inflateInternal with a null root and attachToRoot
    // false. The returned views are not added to any group, and their top view's layout parameters
    // are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument overload. The two-argument overload below repeats the layout
    // id, so both must name the same layout or the entry points would build different views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_brand_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrandFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_brand_follow, null, false, component);
  }

  public static BrandFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the ViewDataBinding that ViewDataBinding.bind returns into this type; a
    // binding of any other class would throw ClassCastException here.
    return (BrandFollowBinding)ViewDataBinding.bind(component, view, R.layout.dialog_brand_follow);
  }
}
