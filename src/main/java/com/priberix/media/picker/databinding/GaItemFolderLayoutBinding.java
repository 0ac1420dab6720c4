/*
 * Binds the folder row's name, count and icon views to typed fields. inflate creates the tree from
 * the folder item layout and passes it to bind; bind alone serves a tree inflated elsewhere.
 * Building the binding fails at once if any of the three children is absent, so code holding an
 * instance can use every field without null checks.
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

public final class GaItemFolderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rippleFolderCount;

  @NonNull
  public final GAImageView rippleFolderIcon;

  @NonNull
  public final TextView rippleFolderName;

  private GaItemFolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rippleFolderCount, @NonNull GAImageView rippleFolderIcon,
      @NonNull TextView rippleFolderName) {
    this.rootView = rootView;
    this.rippleFolderCount = rippleFolderCount;
    this.rippleFolderIcon = rippleFolderIcon;
    this.rippleFolderName = rippleFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ga_item_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaItemFolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and break skips the return with id left at the failing lookup.
    // For example, a missing rippleFolderIcon yields a message naming it, even though
    // rippleFolderCount was found.
    missingId: {
      id = R.id.rippleFolderCount;
      TextView rippleFolderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rippleFolderCount == null) {
        break missingId;
      }

      id = R.id.rippleFolderIcon;
      GAImageView rippleFolderIcon = (GAImageView) ViewBindings.findChildViewById(rootView, id);
      if (rippleFolderIcon == null) {
        break missingId;
      }

      id = R.id.rippleFolderName;
      TextView rippleFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rippleFolderName == null) {
        break missingId;
      }

      // rootView is cast, not searched for; a root of another type throws ClassCastException here.
      return new GaItemFolderLayoutBinding((RelativeLayout) rootView, rippleFolderCount,
          rippleFolderIcon, rippleFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
