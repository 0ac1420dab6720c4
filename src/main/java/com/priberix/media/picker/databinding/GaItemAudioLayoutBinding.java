/*
 * Holds typed references to the audio list row's title, subtitle, duration, icon, check markers
 * and their container layouts, so callers can fill a row without repeated id lookups. Instances
 * come only from bind. A caller can use it on an existing tree, or call inflate, which builds the
 * tree from the audio item layout and then hands it to bind. bind resolves every required child
 * first and builds the object only when all eight are present. From then on the final fields keep
 * those views for the life of the instance.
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

public final class GaItemAudioLayoutBinding implements ViewBinding {
  /**
   * Top of the row's view tree and the only view getRoot returns, so it is what a caller adds to a
   * container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioItemCheck;

  @NonNull
  public final RelativeLayout audioItemCheckLayout;

  @NonNull
  public final TextView audioItemDuration;

  @NonNull
  public final GAImageView audioItemIcon;

  @NonNull
  public final RelativeLayout audioItemLayout;

  @NonNull
  public final TextView audioItemSubTitle;

  @NonNull
  public final TextView audioItemTitle;

  @NonNull
  public final TextView audioItemUnCheck;

  /**
   * Private, so bind is the only caller; it runs only after every lookup succeeded, which is why
   * no field can be null.
   */
  private GaItemAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioItemCheck, @NonNull RelativeLayout audioItemCheckLayout,
      @NonNull TextView audioItemDuration, @NonNull GAImageView audioItemIcon,
      @NonNull RelativeLayout audioItemLayout, @NonNull TextView audioItemSubTitle,
      @NonNull TextView audioItemTitle, @NonNull TextView audioItemUnCheck) {
    this.rootView = rootView;
    this.audioItemCheck = audioItemCheck;
    this.audioItemCheckLayout = audioItemCheckLayout;
    this.audioItemDuration = audioItemDuration;
    this.audioItemIcon = audioItemIcon;
    this.audioItemLayout = audioItemLayout;
    this.audioItemSubTitle = audioItemSubTitle;
    this.audioItemTitle = audioItemTitle;
    this.audioItemUnCheck = audioItemUnCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false lets the inflater build layout params from the parent's
    // type without attaching. Attaching happens by addView only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ga_item_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaItemAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view. For example, if audioItemCheck is found but audioItemCheckLayout is not, checking
    // stops there and the exception names audioItemCheckLayout.
    missingId: {
      id = R.id.audioItemCheck;
      TextView audioItemCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioItemCheck == null) {
        break missingId;
      }

      id = R.id.audioItemCheckLayout;
      RelativeLayout audioItemCheckLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioItemCheckLayout == null) {
        break missingId;
      }

      id = R.id.audioItemDuration;
      TextView audioItemDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioItemDuration == null) {
        break missingId;
      }

      id = R.id.audioItemIcon;
      GAImageView audioItemIcon = (GAImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioItemIcon == null) {
        break missingId;
      }

      id = R.id.audioItemLayout;
      RelativeLayout audioItemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (audioItemLayout == null) {
        break missingId;
      }

      id = R.id.audioItemSubTitle;
      TextView audioItemSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioItemSubTitle == null) {
        break missingId;
      }

      id = R.id.audioItemTitle;
      TextView audioItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioItemTitle == null) {
        break missingId;
      }

      id = R.id.audioItemUnCheck;
      TextView audioItemUnCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioItemUnCheck == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast rather than looked up, so a
      // root that is not a RelativeLayout throws ClassCastException.
      return new GaItemAudioLayoutBinding((RelativeLayout) rootView, audioItemCheck,
          audioItemCheckLayout, audioItemDuration, audioItemIcon, audioItemLayout, audioItemSubTitle,
          audioItemTitle, audioItemUnCheck);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
