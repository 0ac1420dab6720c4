/*
 * Holds typed references to the thirteen views of the dialog_ware_detail layout, from containers
 * and texts to an icon and an AutoScrollViewPager, and provides the static factories that create
 * the binding. The constructor only stores what a subclass passes in, so the mapping from inflated
 * views to fields lives in that subclass. Inflation goes through ViewDataBinding.inflateInternal,
 * and binding an existing view goes through ViewDataBinding.bind, both with the dialog_ware_detail
 * id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.carousel.AutoScrollViewPager;

public abstract class GarvoVoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView addText;

  @NonNull
  public final AutoScrollViewPager bannerPager;

  public GarvoVoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView title, RelativeLayout bottomLayout, TextView priceText,
      TextView originalPriceText, ImageView closeIcon, FrameLayout coverLayout, TextView countText,
      TextView cartText, RelativeLayout actionLayout, TextView buyText, TextView addText,
      AutoScrollViewPager bannerPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass will track. The
    // view references below are final, so they stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.title = title;
    this.bottomLayout = bottomLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.closeIcon = closeIcon;
    this.coverLayout = coverLayout;
    this.countText = countText;
    this.cartText = cartText;
    this.actionLayout = actionLayout;
    this.buyText = buyText;
    this.addText = addText;
    this.bannerPager = bannerPager;
  }

  @NonNull
  public static GarvoVoBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls the component overload, which calls inflateInternal(inflater,
    // dialog_ware_detail, null, false, defaultComponent). The views therefore start detached, with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GarvoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GarvoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters for the top view, and a null root supplies none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ware_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GarvoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ware_detail, null, false, component);
  }

  public static GarvoVoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarvoVoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding.bind creates for this layout id, cast to this type.
    return (GarvoVoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_ware_detail);
  }
}
