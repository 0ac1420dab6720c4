/*
 * Abstract data-binding type for a promotion ware item layout: it declares 19 view fields, and its
 * static factories create or find the concrete binding for that layout. Each inflate overload
 * passes the layout id to ViewDataBinding.inflateInternal, and each bind overload passes it to
 * ViewDataBinding.bind; both results are cast to this type. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. A concrete subclass supplies the views to the constructor, which stores them in
 * its own parameter order.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

/**
 * Data binding for {@code @layout/promotion_ware_item_view}.
 */
public abstract class PromotionWareItemBinding extends ViewDataBinding {

  @NonNull
  public static PromotionWareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionWareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the inflated root is returned detached.
    return (PromotionWareItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.promotion_ware_item_view, null, false, component);
  }

  @NonNull
  public static PromotionWareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form but keeps the parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionWareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here inflateInternal inflates and handles attachment itself, unlike the view-binding classes
    // that attach by hand.
    return (PromotionWareItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.promotion_ware_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static PromotionWareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionWareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding runtime which generated binding to build for this view;
    // the cast assumes that binding extends this class.
    return (PromotionWareItemBinding) ViewDataBinding.bind(component, view,
        R.layout.promotion_ware_item_view);
  }

  public final @NonNull
  androidx.constraintlayout.widget.Guideline guideline;
  public final @NonNull
  android.widget.ImageView iconView;
  public final @NonNull
  android.view.View divider;
  public final @NonNull
  androidx.constraintlayout.widget.ConstraintLayout infoLayout;
  public final @NonNull
  android.widget.TextView titleText;
  public final @NonNull
  androidx.constraintlayout.widget.ConstraintLayout containerLayout;
  public final @NonNull
  com.df.module.category.views.promotion.BestOfferSingleLayout bestOfferSingleLayout;
  public final @NonNull
  androidx.recyclerview.widget.RecyclerView recyclerView;
  public final @NonNull
  android.widget.TextView bottomText;
  public final @NonNull
  androidx.constraintlayout.widget.Group secondaryGroup;
  public final @NonNull
  androidx.recyclerview.widget.RecyclerView detailRecycler;
  public final @NonNull
  androidx.constraintlayout.widget.ConstraintLayout detailLayout;
  public final @NonNull
  android.widget.TextView detailTitle;
  public final @NonNull
  android.view.View detailSeparator;
  public final @NonNull
  android.widget.TextView detailText;
  public final @NonNull
  androidx.constraintlayout.helper.widget.Layer detailLayer;
  public final @NonNull
  android.widget.ImageView arrowView;
  public final @NonNull
  androidx.constraintlayout.widget.Group detailGroup;
  public final @NonNull
  android.view.View detailDivider;

  /**
   * _localFieldCount goes to the superclass unchanged; the 19 view parameters do not follow the
   * field declaration order, and several share a type (three ConstraintLayouts, two RecyclerViews,
   * four TextViews), so a swap in the calling subclass still compiles.
   */
  public PromotionWareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.df.module.category.views.promotion.BestOfferSingleLayout bestOfferSingleLayout,
      androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      androidx.constraintlayout.widget.ConstraintLayout detailLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.constraintlayout.widget.ConstraintLayout infoLayout,
      androidx.constraintlayout.widget.Guideline guideline,
      android.widget.ImageView iconView,
      android.widget.ImageView arrowView,
      android.widget.TextView titleText,
      android.view.View divider,
      androidx.recyclerview.widget.RecyclerView detailRecycler,
      android.widget.TextView detailTitle,
      android.widget.TextView detailText,
      android.view.View detailDivider,
      androidx.constraintlayout.widget.Group detailGroup,
      android.view.View detailSeparator,
      androidx.constraintlayout.widget.Group secondaryGroup,
      androidx.constraintlayout.helper.widget.Layer detailLayer,
      android.widget.TextView bottomText) {
    // The superclass constructor must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestOfferSingleLayout = bestOfferSingleLayout;
    this.containerLayout = containerLayout;
    this.detailLayout = detailLayout;
    this.recyclerView = recyclerView;
    this.infoLayout = infoLayout;
    this.guideline = guideline;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.titleText = titleText;
    this.divider = divider;
    this.detailRecycler = detailRecycler;
    this.detailTitle = detailTitle;
    this.detailText = detailText;
    this.detailDivider = detailDivider;
    this.detailGroup = detailGroup;
    this.detailSeparator = detailSeparator;
    this.secondaryGroup = secondaryGroup;
    this.detailLayer = detailLayer;
    // Fields are assigned exactly as passed; nothing here checks for null despite the @NonNull
    // markers.
    this.bottomText = bottomText;
  }

}
