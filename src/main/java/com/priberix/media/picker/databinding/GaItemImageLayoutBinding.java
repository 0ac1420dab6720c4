/*
 * Gives typed access to the image grid cell's icon, its checked and unchecked markers, and their
 * container layouts. Instances come only from bind, called either directly or through inflate,
 * which first creates the tree from the image item layout. Every required child must be found
 * before the binding exists. A layout edit that removes or renames one of these ids therefore
 * makes bind throw when it runs, rather than leaving a null field.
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
import com.priberix.media.picker.view.GAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GaItemImageLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageItemCheck;

  @NonNull
  public final RelativeLayout imageItemCheckLayout;

  @NonNull
  public final GAImageView imageItemIcon;

  @NonNull
  public final RelativeLayout imageItemLayout;

  @NonNull
  public final TextView imageItemUnCheck;

  private GaItemImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageItemCheck, @NonNull RelativeLayout imageItemCheckLayout,
      @NonNull GAImageView imageItemIcon, @NonNull RelativeLayout imageItemLayout,
      @NonNull TextView imageItemUnCheck) {
    this.rootView = rootView;
    this.imageItemCheck = imageItemCheck;
    this.imageItemCheckLayout = imageItemCheckLayout;
    this.imageItemIcon = imageItemIcon;
    this.imageItemLayout = imageItemLayout;
    this.imageItemUnCheck = imageItemUnCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.ga_item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaItemImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on break id names the missing view. With five
    // lookups, the first absent one in order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.imageItemCheck;
      TextView imageItemCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageItemCheck == null) {
        break missingId;
      }

      id = R.id.imageItemCheckLayout;
      RelativeLayout imageItemCheckLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageItemCheckLayout == null) {
        break missingId;
      }

      id = R.id.imageItemIcon;
      GAImageView imageItemIcon = (GAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageItemIcon == null) {
        break missingId;
      }

      id = R.id.imageItemLayout;
      RelativeLayout imageItemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageItemLayout == null) {
        break missingId;
      }

      id = R.id.imageItemUnCheck;
      TextView imageItemUnCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageItemUnCheck == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a RelativeLayout or the cast
      // throws.
      return new GaItemImageLayoutBinding((RelativeLayout) rootView, imageItemCheck,
          imageItemCheckLayout, imageItemIcon, imageItemLayout, imageItemUnCheck);
    }
    // The message is built from the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
