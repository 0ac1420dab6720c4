/*
 * Holds typed references to the views of the activity_ga_preview_image layout, so callers can
 * reach them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind, or bind can be called directly on a view already inflated from that layout. bind
 * resolves each child id in a fixed order and stops with a NullPointerException naming the first
 * id it cannot find, so a returned instance has all thirteen public view fields set. The root must
 * be a ConstraintLayout, and previewLayoutParent points at that same root object.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.media.picker.R;
import com.df.framework.utils.view.HackyViewPager;

public final class ActivityGaPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout confirmShape;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView imageItemCheck;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the very object
   * getRoot returns, not a child.
   */
  @NonNull
  public final ConstraintLayout previewLayoutParent;

  @NonNull
  public final TextView textDialogDesc;

  @NonNull
  public final TextView textDialogTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCenterTitle;

  @NonNull
  public final TextView toolbarLeftTitle;

  @NonNull
  public final ImageView toolbarRightIcon;

  @NonNull
  public final TextView toolbarRightTitle;

  /**
   * bind only succeeds if the layout places a HackyViewPager, or a subclass of it, under the
   * viewPager id; any other type fails with ClassCastException.
   */
  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private ActivityGaPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout confirmShape, @NonNull TextView dialogCancel,
      @NonNull TextView dialogConfirm, @NonNull TextView imageItemCheck,
      @NonNull ConstraintLayout previewLayoutParent, @NonNull TextView textDialogDesc,
      @NonNull TextView textDialogTitle, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarCenterTitle, @NonNull TextView toolbarLeftTitle,
      @NonNull ImageView toolbarRightIcon, @NonNull TextView toolbarRightTitle,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.confirmShape = confirmShape;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.imageItemCheck = imageItemCheck;
    this.previewLayoutParent = previewLayoutParent;
    this.textDialogDesc = textDialogDesc;
    this.textDialogTitle = textDialogTitle;
    this.toolbar = toolbar;
    this.toolbarCenterTitle = toolbarCenterTitle;
    this.toolbarLeftTitle = toolbarLeftTitle;
    this.toolbarRightIcon = toolbarRightIcon;
    this.toolbarRightTitle = toolbarRightTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved against any container,
    // and the result is not attached anywhere; the caller must add getRoot() to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout root rather
    // than parent; parent still supplies the root's layout params, and the attach happens by hand
    // below.
    View root = inflater.inflate(R.layout.activity_ga_preview_image, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaPreviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so views after it are never
    // searched; if both toolbar and viewPager are absent, only toolbar is reported.
    missingId: {
      id = R.id.confirmShape;
      RelativeLayout confirmShape = ViewBindings.findChildViewById(rootView, id);
      if (confirmShape == null) {
        break missingId;
      }

      id = R.id.dialogCancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialogConfirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.imageItemCheck;
      TextView imageItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageItemCheck == null) {
        break missingId;
      }

      // This cast happens before the later lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if all the remaining ids exist.
      ConstraintLayout previewLayoutParent = (ConstraintLayout) rootView;

      id = R.id.text_dialog_desc;
      TextView textDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDialogDesc == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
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

      id = R.id.toolbarRightIcon;
      ImageView toolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.toolbarRightTitle;
      TextView toolbarRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGaPreviewImageBinding((ConstraintLayout) rootView, confirmShape,
          dialogCancel, dialogConfirm, imageItemCheck, previewLayoutParent, textDialogDesc,
          textDialogTitle, toolbar, toolbarCenterTitle, toolbarLeftTitle, toolbarRightIcon,
          toolbarRightTitle, viewPager);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, so the
    // message names the view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that lacks a required view crashes as soon as it is bound
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
