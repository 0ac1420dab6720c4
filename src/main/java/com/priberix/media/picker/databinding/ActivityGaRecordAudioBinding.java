/*
 * Binds the activity_ga_record_audio layout, exposing its record and stop buttons, state text,
 * AudioView and toolbar parts as typed fields. The inflate overloads build the view tree and pass
 * its root to bind. bind finds the eight children in declaration order and throws a
 * NullPointerException naming the first one that is missing, so an instance exists only when every
 * field is set. The root must be a ConstraintLayout, because bind casts it to that type for
 * getRoot.
 */
package com.priberix.media.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.media.picker.R;
import com.priberix.media.picker.view.AudioView;

public final class ActivityGaRecordAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button audioRecord;

  @NonNull
  public final TextView audioState;

  /**
   * Custom view from this module; bind fails with ClassCastException if the layout puts a
   * different view type under the audioView id.
   */
  @NonNull
  public final AudioView audioView;

  @NonNull
  public final Button stopRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCenterTitle;

  @NonNull
  public final TextView toolbarLeftTitle;

  @NonNull
  public final TextView toolbarRightTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityGaRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button audioRecord, @NonNull TextView audioState, @NonNull AudioView audioView,
      @NonNull Button stopRecord, @NonNull Toolbar toolbar, @NonNull TextView toolbarCenterTitle,
      @NonNull TextView toolbarLeftTitle, @NonNull TextView toolbarRightTitle) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.audioState = audioState;
    this.audioView = audioView;
    this.stopRecord = stopRecord;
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
  public static ActivityGaRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot() on screen, and the
    // root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; parent only
    // supplies the root's layout params until the manual addView below.
    View root = inflater.inflate(R.layout.activity_ga_record_audio, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaRecordAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first miss, so if both audioView and stopRecord are absent, the exception names
    // audioView and stopRecord is never searched.
    missingId: {
      id = R.id.audioRecord;
      Button audioRecord = ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioState;
      TextView audioState = ViewBindings.findChildViewById(rootView, id);
      if (audioState == null) {
        break missingId;
      }

      id = R.id.audioView;
      AudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.stopRecord;
      Button stopRecord = ViewBindings.findChildViewById(rootView, id);
      if (stopRecord == null) {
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

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the NullPointerException
      // below.
      return new ActivityGaRecordAudioBinding((ConstraintLayout) rootView, audioRecord, audioState,
          audioView, stopRecord, toolbar, toolbarCenterTitle, toolbarLeftTitle, toolbarRightTitle);
    }
    // getResourceName turns the id into package:id/name form, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
