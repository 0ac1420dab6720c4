/*
 * Wraps the dialog_check_update layout in a view binding whose fields give typed access to its
 * buttons, logo, guidelines and texts. inflate builds the view tree and hands its root to bind,
 * which looks up each required child by id and either builds the binding or throws with the name
 * of the first absent id. getRoot returns the same view that container holds.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class CheckUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView updateConfirmBtn;

  @NonNull
  public final TextView updateInfoText;

  @NonNull
  public final TextView updateTitle;

  public CheckUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeBtn,
      @NonNull ImageView ivLogo, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout container, @NonNull Guideline rightGuideline,
      @NonNull TextView updateConfirmBtn, @NonNull TextView updateInfoText,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ivLogo = ivLogo;
    this.leftGuideline = leftGuideline;
    this.container = container;
    this.rightGuideline = rightGuideline;
    this.updateConfirmBtn = updateConfirmBtn;
    this.updateInfoText = updateInfoText;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so the parent only
    // supplies layout parameters; attaching happens on the next line, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found;
    // with close_btn present and ivLogo absent, the message names ivLogo.
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.left;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // container is not looked up: it is the root itself cast to ConstraintLayout, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.right;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.update_confirm_btn;
      TextView updateConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateConfirmBtn == null) {
        break missingId;
      }

      id = R.id.update_info_text;
      TextView updateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoText == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      return new CheckUpdateBinding((ConstraintLayout) rootView, closeBtn, ivLogo, leftGuideline,
          container, rightGuideline, updateConfirmBtn, updateInfoText, updateTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
