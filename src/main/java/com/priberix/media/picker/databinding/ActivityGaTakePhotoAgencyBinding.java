/*
 * Wraps the root of the activity_ga_take_photo_agency layout, which exposes no child views, so
 * bind only checks the root and casts it. The inflate overloads inflate the layout and delegate to
 * bind.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberix.media.picker.R;

public final class ActivityGaTakePhotoAgencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGaTakePhotoAgencyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaTakePhotoAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaTakePhotoAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back; it is added to parent by hand only
    // when attachToParent is set, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ga_take_photo_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaTakePhotoAgencyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail here with the
    // message rootView; without it, the cast below would accept null and getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityGaTakePhotoAgencyBinding((ConstraintLayout) rootView);
  }
}
