/*
 * Binds the media grid cell, whose root is a ConstraintLayout, to its icon, duration text, check
 * view and a TextView field named mediaItemLayout. inflate builds the tree from the media item
 * layout and passes it to bind. bind can also be called on a tree inflated elsewhere. bind throws
 * if any of the four children is missing, so every bound instance has all fields set.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priberix.media.picker.R;
import com.priberix.media.picker.view.GAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GaItemMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mediaItemCheck;

  @NonNull
  public final TextView mediaItemDuration;

  @NonNull
  public final GAImageView mediaItemIcon;

  /**
   * Looked up and cast as a TextView, so the view with this id must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView mediaItemLayout;

  private GaItemMediaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mediaItemCheck, @NonNull TextView mediaItemDuration,
      @NonNull GAImageView mediaItemIcon, @NonNull TextView mediaItemLayout) {
    this.rootView = rootView;
    this.mediaItemCheck = mediaItemCheck;
    this.mediaItemDuration = mediaItemDuration;
    this.mediaItemIcon = mediaItemIcon;
    this.mediaItemLayout = mediaItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaItemMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView below runs only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ga_item_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaItemMediaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set first. If mediaItemDuration is absent, the break
    // happens there and the message names mediaItemDuration, whatever the state of mediaItemIcon
    // and mediaItemLayout.
    missingId: {
      id = R.id.mediaItemCheck;
      TextView mediaItemCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaItemCheck == null) {
        break missingId;
      }

      id = R.id.mediaItemDuration;
      TextView mediaItemDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaItemDuration == null) {
        break missingId;
      }

      id = R.id.mediaItemIcon;
      GAImageView mediaItemIcon = (GAImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaItemIcon == null) {
        break missingId;
      }

      id = R.id.mediaItemLayout;
      TextView mediaItemLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaItemLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the media item layout's root must be one.
      return new GaItemMediaLayoutBinding((ConstraintLayout) rootView, mediaItemCheck,
          mediaItemDuration, mediaItemIcon, mediaItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
