/*
 * Holds final references to the 38 views that the fragment_select_store binding exposes, and the
 * static factories that create or attach that binding. The inflate overloads without a component
 * fetch DataBindingUtil's default component and forward to deprecated overloads, which call
 * inflateInternal with this layout id. bind attaches to a tree that is already inflated from the
 * same layout. The concrete subclass locates the views, and the constructor only stores them, so
 * each field is set once and never changes.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;
import com.df.module.address.views.address.PickUpView;
import com.df.module.address.views.address.SearchStoreView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSelectStoreBinding extends ViewDataBinding {
  /**
   * Filled from the arrowView id, slot 13 in the subclass's map.
   */
  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CoordinatorLayout bottomSheetLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button confirmButton2;

  /**
   * The root itself, slot 0 of the bindings array, not looked up by id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Comes from the et_search id, slot 15, and is held with the TextView type.
   */
  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the iv_clear id, slot 16.
   */
  @NonNull
  public final ImageView clearSearchButton;

  /**
   * Filled from iv_close, slot 3; regionCloseButton below comes from iv_region_close, slot 33.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView regionCloseButton;

  @NonNull
  public final CardView llShadow;

  @NonNull
  public final CardView llShadow2;

  /**
   * Filled from the mActionLocate id, slot 17.
   */
  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from the mMapCantShowTips id, slot 6.
   */
  @NonNull
  public final TextView mapCantShowTips;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final CoordinatorLayout minHeightLayout;

  @NonNull
  public final ConstraintLayout pickUpHeaderLayout;

  @NonNull
  public final PickUpView pickUpView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout regionRootLayout;

  /**
   * Filled from the searchEmpty id, slot 25.
   */
  @NonNull
  public final LinearLayout searchEmptyLayout;

  @NonNull
  public final SearchStoreView searchLayout;

  /**
   * Filled from the selectDistrict id, slot 21; the Layer two fields below comes from
   * selectDistrictLayer, slot 19.
   */
  @NonNull
  public final TextView selectDistrictView;

  @NonNull
  public final Layer selectDistrictLayer;

  /**
   * Filled from the selectRegion id, slot 20; selectRegionLayer is slot 18.
   */
  @NonNull
  public final TextView selectRegionView;

  @NonNull
  public final Layer selectRegionLayer;

  @NonNull
  public final View topLine;

  /**
   * Filled from tv_clear_all, slot 32.
   */
  @NonNull
  public final TextView clearAllText;

  @NonNull
  public final TextView regionTitleText;

  /**
   * Filled from tvReset, slot 22; emptySearchText below comes from tvSearchEmpty, slot 27.
   */
  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView emptySearchText;

  @NonNull
  public final TextView titleText;

  /**
   * All 38 views are matched by position, and several share a type, such as the five ImageViews
   * and the eight TextViews, so a reordered argument still compiles but binds the wrong view. The
   * int is the count of observable local fields for the base class.
   */
  public FragmentSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView arrowImage, View backgroundView, View bottomLine,
                                       CoordinatorLayout bottomSheetLayout, View bottomView, Button confirmButton,
                                       Button confirmButton2, FrameLayout rootLayout, ImageView emptyIcon,
                                       TextView searchEditText, Guideline guideline, ImageView imageView,
                                       ImageView clearSearchButton, ImageView closeButton, ImageView regionCloseButton,
                                       CardView llShadow, CardView llShadow2, ImageView locateButton,
                                       AppBarLayout appBarLayout, TextView mapCantShowTips, FrameLayout mapViewContainer,
                                       CoordinatorLayout minHeightLayout, ConstraintLayout pickUpHeaderLayout,
                                       PickUpView pickUpView, RecyclerView recyclerView,
                                       ConstraintLayout regionRootLayout, LinearLayout searchEmptyLayout,
                                       SearchStoreView searchLayout, TextView selectDistrictView,
                                       Layer selectDistrictLayer, TextView selectRegionView, Layer selectRegionLayer,
                                       View topLine, TextView clearAllText, TextView regionTitleText,
                                       TextView resetText, TextView emptySearchText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.backgroundView = backgroundView;
    this.bottomLine = bottomLine;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomView = bottomView;
    this.confirmButton = confirmButton;
    this.confirmButton2 = confirmButton2;
    this.rootLayout = rootLayout;
    this.emptyIcon = emptyIcon;
    this.searchEditText = searchEditText;
    this.guideline = guideline;
    this.imageView = imageView;
    this.clearSearchButton = clearSearchButton;
    this.closeButton = closeButton;
    this.regionCloseButton = regionCloseButton;
    this.llShadow = llShadow;
    this.llShadow2 = llShadow2;
    this.locateButton = locateButton;
    this.appBarLayout = appBarLayout;
    this.mapCantShowTips = mapCantShowTips;
    this.mapViewContainer = mapViewContainer;
    this.minHeightLayout = minHeightLayout;
    this.pickUpHeaderLayout = pickUpHeaderLayout;
    this.pickUpView = pickUpView;
    this.recyclerView = recyclerView;
    this.regionRootLayout = regionRootLayout;
    this.searchEmptyLayout = searchEmptyLayout;
    this.searchLayout = searchLayout;
    this.selectDistrictView = selectDistrictView;
    this.selectDistrictLayer = selectDistrictLayer;
    this.selectRegionView = selectRegionView;
    this.selectRegionLayer = selectRegionLayer;
    this.topLine = topLine;
    this.clearAllText = clearAllText;
    this.regionTitleText = regionTitleText;
    this.resetText = resetText;
    this.emptySearchText = emptySearchText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding created for this layout id.
    return (FragmentSelectStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_store, null,  false, component);
  }

  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the parent ViewGroup is known, so the root's layout attributes are
    // resolved against it; attachToRoot true also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
    return (FragmentSelectStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_store, root,  attachToRoot, component);
  }

  public static FragmentSelectStoreBinding bind(@NonNull View view) {
    // Only for a view inflated from this same layout; the library matches it against the layout id
    // used below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectStoreBinding bind(@NonNull View view,
                                                @Nullable Object component) {
    return (FragmentSelectStoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_store);
  }
}
