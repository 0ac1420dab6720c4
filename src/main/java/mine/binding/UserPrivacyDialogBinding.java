/*
 * Binds the user-privacy dialog layout: a title, four content text views, cancel and positive text
 * views, a protocol check image and a content frame, all under a LinearLayout root. bind resolves
 * these views in the order of the ids below and throws a NullPointerException naming the first id
 * it cannot find. It builds the binding only when all nine are present. inflate lets the inflater
 * build layout params from the parent and attaches the view itself when asked.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id fl_container_content3.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Held as an ImageView. The view at protocol_check_box must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView protocolCheckBox;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView content1Text;

  @NonNull
  public final TextView content2Text;

  @NonNull
  public final TextView content3Text;

  @NonNull
  public final TextView content4Text;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView titleText;

  public UserPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView protocolCheckBox,
      @NonNull TextView cancelText, @NonNull TextView content1Text, @NonNull TextView content2Text,
      @NonNull TextView content3Text, @NonNull TextView content4Text,
      @NonNull TextView positiveText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.protocolCheckBox = protocolCheckBox;
    this.cancelText = cancelText;
    this.content1Text = content1Text;
    this.content2Text = content2Text;
    this.content3Text = content3Text;
    this.content4Text = content4Text;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_user_privacy_protect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivacyDialogBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first one not found is reported.
    int id;
    missingId: {
      // First lookup. A missing frame stops the search here, and the message names
      // fl_container_content3.
      id = R.id.fl_container_content3;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.protocol_check_box;
      ImageView protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The four content views are checked one after another. For example, with tv_content_1 and
      // tv_content_2 present and tv_content_3 absent, id is left at tv_content_3, and the later
      // views are never searched.
      id = R.id.tv_content_1;
      TextView content1Text = ViewBindings.findChildViewById(rootView, id);
      if (content1Text == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView content2Text = ViewBindings.findChildViewById(rootView, id);
      if (content2Text == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView content3Text = ViewBindings.findChildViewById(rootView, id);
      if (content3Text == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView content4Text = ViewBindings.findChildViewById(rootView, id);
      if (content4Text == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nine ids were found.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException even
      // though every child was found.
      return new UserPrivacyDialogBinding((LinearLayout) rootView, contentLayout, protocolCheckBox,
          cancelText, content1Text, content2Text, content3Text, content4Text, positiveText,
          titleText);
    }
    // id is the id of the lookup that failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
