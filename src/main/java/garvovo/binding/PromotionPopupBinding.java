/*
 * Holds the popup's views for callers and creates bindings over garvovo_promotion_popup_view. The
 * inflate overloads that take no component supply DataBindingUtil's default one and delegate to
 * the overloads that take a component, which call inflateInternal with the layout id. bind works
 * the same way for a view that is already inflated. The constructor only stores the views it is
 * given, so which view lands in which field depends on the argument order a subclass passes.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.garvovo.GarvoVoSuitHorizontalScrollView;
import com.df.module.garvovo.R;

/**
 * Base binding for garvovo_promotion_popup_view. It exposes the header, tag list, suit scroll
 * view and footer views by field.
 */
public abstract class PromotionPopupBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout promotionContainer;

  @NonNull
  public final LinearLayout promotionTagsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final GarvoVoSuitHorizontalScrollView suitScrollView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Views are passed by position, so swapping two views of the same type, such as the two
   * LinearLayouts, TextViews or RelativeLayouts, would still compile but put the wrong view in a
   * field.
   */
  public PromotionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout promotionContainer, LinearLayout promotionTagsLayout, TextView titleText,
      ImageView closeIcon, TextView subtitleText, RelativeLayout headerLayout, View divider,
      GarvoVoSuitHorizontalScrollView suitScrollView, TextView footerText,
      RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionContainer = promotionContainer;
    this.promotionTagsLayout = promotionTagsLayout;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.suitScrollView = suitScrollView;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static PromotionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload below, which inflates with a null parent and attachToRoot
    // false, so the returned root is in no view hierarchy until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root, and with attachToRoot true the layout
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.garvovo_promotion_popup_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.garvovo_promotion_popup_view, null, false, component);
  }

  public static PromotionPopupBinding bind(@NonNull View view) {
    // Looks up the binding already recorded on the view, or creates one over it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from garvovo_promotion_popup_view.
    return (PromotionPopupBinding)bind(component, view, R.layout.garvovo_promotion_popup_view);
  }
}
