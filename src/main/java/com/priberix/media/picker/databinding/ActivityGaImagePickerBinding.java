/*
 * Binds the activity_ga_image_picker layout under a ConstraintLayout root. The views are a
 * progress bar, a folder RecyclerView, the TextView rippleFolderShape, an image RecyclerView, and
 * the toolbar with three title views. bind resolves these eight views one by one and builds the
 * binding only once every one is found; otherwise it throws with the missing view's resource name.
 * The inflate overloads just create the root and delegate to bind. Fields are final and set once
 * in the private constructor, so a binding cannot be pointed at other views.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.media.picker.R;

public final class ActivityGaImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView rippleFolderRV;

  /**
   * The view with this id must be a TextView or subclass; bind assigns it without a type check, so
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final TextView rippleFolderShape;

  @NonNull
  public final RecyclerView rippleImageRV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCenterTitle;

  @NonNull
  public final TextView toolbarLeftTitle;

  @NonNull
  public final TextView toolbarRightTitle;

  private ActivityGaImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull RecyclerView rippleFolderRV,
      @NonNull TextView rippleFolderShape, @NonNull RecyclerView rippleImageRV,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarCenterTitle,
      @NonNull TextView toolbarLeftTitle, @NonNull TextView toolbarRightTitle) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.rippleFolderRV = rippleFolderRV;
    this.rippleFolderShape = rippleFolderShape;
    this.rippleImageRV = rippleImageRV;
    this.toolbar = toolbar;
    this.toolbarCenterTitle = toolbarCenterTitle;
    this.toolbarLeftTitle = toolbarLeftTitle;
    this.toolbarRightTitle = toolbarRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and its XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ga_image_picker, parent, false);
    // Attaching by hand after inflating with attachToRoot false keeps the returned view the layout
    // root. A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. id is set before each
    // search, so after a break it holds the id of the first of the eight views, in this order,
    // that was not found.
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.rippleFolderRV;
      RecyclerView rippleFolderRV = ViewBindings.findChildViewById(rootView, id);
      if (rippleFolderRV == null) {
        break missingId;
      }

      id = R.id.rippleFolderShape;
      TextView rippleFolderShape = ViewBindings.findChildViewById(rootView, id);
      if (rippleFolderShape == null) {
        break missingId;
      }

      id = R.id.rippleImageRV;
      RecyclerView rippleImageRV = ViewBindings.findChildViewById(rootView, id);
      if (rippleImageRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCenterTitle;
      TextView toolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterTitle == null) {
        break missingId;
      }

      id = R.id.toolbarLeftTitle;
      TextView toolbarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftTitle == null) {
        break missingId;
      }

      id = R.id.toolbarRightTitle;
      TextView toolbarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      return new ActivityGaImagePickerBinding((ConstraintLayout) rootView, loadingProgressBar,
          rippleFolderRV, rippleFolderShape, rippleImageRV, toolbar, toolbarCenterTitle,
          toolbarLeftTitle, toolbarRightTitle);
    }
    // Resolves the numeric id to its full resource name for the message. This line runs only after
    // a break out of missingId, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
