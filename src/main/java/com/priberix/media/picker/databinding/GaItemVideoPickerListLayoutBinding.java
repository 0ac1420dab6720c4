/*
 * Binds the video picker list cell: the thumbnail CompatImageView, the duration text, the check
 * view and its container, plus the root itself as layoutItemPickerList. inflate creates the tree
 * from the video picker list layout and passes it to bind. layoutItemPickerList is not searched
 * for like the other views, so it and getRoot return the same object.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberix.media.picker.R;
import com.priberix.media.picker.view.CompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GaItemVideoPickerListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView, as set in bind.
   */
  @NonNull
  public final RelativeLayout layoutItemPickerList;

  @NonNull
  public final TextView mnItemDuration;

  @NonNull
  public final CompatImageView mnItemPickerList;

  @NonNull
  public final TextView videoItemCheck;

  @NonNull
  public final RelativeLayout videoItemCheckLayout;

  private GaItemVideoPickerListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutItemPickerList, @NonNull TextView mnItemDuration,
      @NonNull CompatImageView mnItemPickerList, @NonNull TextView videoItemCheck,
      @NonNull RelativeLayout videoItemCheckLayout) {
    this.rootView = rootView;
    this.layoutItemPickerList = layoutItemPickerList;
    this.mnItemDuration = mnItemDuration;
    this.mnItemPickerList = mnItemPickerList;
    this.videoItemCheck = videoItemCheck;
    this.videoItemCheckLayout = videoItemCheckLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaItemVideoPickerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaItemVideoPickerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ga_item_video_picker_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaItemVideoPickerListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item picker list layout
      RelativeLayout layoutItemPickerList = (RelativeLayout) rootView;

      // The root cast needs no lookup, so id is first assigned here. Every break below follows an
      // assignment, which the message code after the block relies on.
      id = R.id.mnItemDuration;
      TextView mnItemDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mnItemDuration == null) {
        break missingId;
      }

      id = R.id.mnItemPickerList;
      CompatImageView mnItemPickerList = (CompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mnItemPickerList == null) {
        break missingId;
      }

      id = R.id.videoItemCheck;
      TextView videoItemCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoItemCheck == null) {
        break missingId;
      }

      id = R.id.videoItemCheckLayout;
      RelativeLayout videoItemCheckLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoItemCheckLayout == null) {
        break missingId;
      }

      // layoutItemPickerList and rootView pass the same view, so both fields refer to it.
      return new GaItemVideoPickerListLayoutBinding((RelativeLayout) rootView,
          layoutItemPickerList, mnItemDuration, mnItemPickerList, videoItemCheck,
          videoItemCheckLayout);
    }
    // Names the first of the four searched views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
