/*
 * Binds the take-photo cell's image view and its surrounding layout to typed fields. inflate
 * creates the tree from the take-photo layout and hands it to bind, which looks up both children
 * and throws NullPointerException naming the first absent one.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberix.media.picker.R;
import com.priberix.media.picker.view.GAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GaItemTakePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GAImageView rippleTakePhoto;

  @NonNull
  public final RelativeLayout rippleTakePhotoLayout;

  /**
   * Called only from bind after both lookups succeed, so neither field is null.
   */
  private GaItemTakePhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GAImageView rippleTakePhoto, @NonNull RelativeLayout rippleTakePhotoLayout) {
    this.rootView = rootView;
    this.rippleTakePhoto = rippleTakePhoto;
    this.rippleTakePhotoLayout = rippleTakePhotoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaItemTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaItemTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout params only; attaching is done by addView when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ga_item_take_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaItemTakePhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, a break after the first means rippleTakePhoto is missing; a break after
    // the second means only rippleTakePhotoLayout is.
    missingId: {
      id = R.id.rippleTakePhoto;
      GAImageView rippleTakePhoto = (GAImageView) ViewBindings.findChildViewById(rootView, id);
      if (rippleTakePhoto == null) {
        break missingId;
      }

      id = R.id.rippleTakePhotoLayout;
      RelativeLayout rippleTakePhotoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rippleTakePhotoLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for and must be a RelativeLayout.
      return new GaItemTakePhotoLayoutBinding((RelativeLayout) rootView, rippleTakePhoto,
          rippleTakePhotoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
