/*
 * Binds the activity_ga_video_preview layout, whose one required child is a StandardGSYVideoPlayer
 * from the GSYVideoPlayer library. inflate builds the tree and passes its root to bind, which
 * finds the player under the videoPreview id. If the player is absent, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.media.picker.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityGaVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under the videoPreview id must be a StandardGSYVideoPlayer or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPreview;

  private ActivityGaVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StandardGSYVideoPlayer videoPreview) {
    this.rootView = rootView;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the result must be placed on screen by the caller through
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; attaching happens by hand below,
    // and only then must parent be non-null.
    View root = inflater.inflate(R.layout.activity_ga_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaVideoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only way to break out is a missing videoPreview, so the message
    // can only ever name that id.
    missingId: {
      id = R.id.videoPreview;
      StandardGSYVideoPlayer videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGaVideoPreviewBinding((ConstraintLayout) rootView, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
