/*
 * Declares typed references to the views of the dialog_select_store layout and the static entry
 * points that create a binding for it. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal with this layout id. bind does the same for a view tree that is already inflated
 * from that layout. The concrete subclass finds the views and passes them in, and the constructor
 * only stores each one in a final field, so no reference changes after construction.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;
import com.df.module.address.views.address.PickUpView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DialogSelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button confirmButton;

  /**
   * Holds the layout's root view, which the subclass takes from slot 0 of its bindings array
   * rather than looking it up by an id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Filled from the iv_close id; the field and id names differ, so search by either when tracing
   * clicks.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView regionCloseButton;

  /**
   * Filled from the mActionLocate id.
   */
  @NonNull
  public final ImageView locateButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout pickUpHeaderLayout;

  @NonNull
  public final TextView pickUpTitle;

  @NonNull
  public final PickUpView pickUpView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout regionRootLayout;

  @NonNull
  public final TextView selectDistrictView;

  @NonNull
  public final TextView selectRegionView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, not by name, and many are TextViews, so swapping two of
   * them still compiles but points the fields at the wrong views. The int is the number of
   * observable local fields the base class tracks.
   */
  public DialogSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View bottomLine, Button confirmButton, FrameLayout rootLayout,
                                     Guideline guideline, ImageView closeButton, ImageView regionCloseButton,
                                     ImageView locateButton, AppBarLayout appBarLayout, MapView mapView,
                                     ConstraintLayout pickUpHeaderLayout, TextView pickUpTitle, PickUpView pickUpView,
                                     RecyclerView recyclerView, ConstraintLayout regionRootLayout,
                                     TextView selectDistrictView, TextView selectRegionView, View topLine,
                                     TextView tvDistrict, TextView tvRegion, TextView tvRegionTitle,
                                     TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.closeButton = closeButton;
    this.regionCloseButton = regionCloseButton;
    this.locateButton = locateButton;
    this.appBarLayout = appBarLayout;
    this.mapView = mapView;
    this.pickUpHeaderLayout = pickUpHeaderLayout;
    this.pickUpTitle = pickUpTitle;
    this.pickUpView = pickUpView;
    this.recyclerView = recyclerView;
    this.regionRootLayout = regionRootLayout;
    this.selectDistrictView = selectDistrictView;
    this.selectRegionView = selectRegionView;
    this.topLine = topLine;
    this.tvDistrict = tvDistrict;
    this.tvRegion = tvRegion;
    this.tvRegionTitle = tvRegionTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding created for this layout id.
    return (DialogSelectStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_store, null,  false, component);
  }

  @NonNull
  public static DialogSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when the parent ViewGroup is known, so the root's layout attributes are
    // resolved against it; attachToRoot true also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
    // Same path as the parentless overload, except that root and attachToRoot are passed through
    // to the inflater.
    return (DialogSelectStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_store, root,  attachToRoot, component);
  }

  public static DialogSelectStoreBinding bind(@NonNull View view) {
    // Only for a view inflated from this same layout; the library matches the view against the
    // layout id passed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectStoreBinding bind(@NonNull View view,
                                              @Nullable Object component) {
    return (DialogSelectStoreBinding)ViewDataBinding.bind(component, view, R.layout.dialog_select_store);
  }
}
