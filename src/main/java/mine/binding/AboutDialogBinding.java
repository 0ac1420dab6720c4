/*
 * Holds typed references to the views of the about_dialog layout: its cancel button, button row,
 * content text, title field and divider. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required child in a fixed order and then builds the instance. A missing child stops binding with
 * a NullPointerException naming its id, and a root that is not a LinearLayout fails the cast.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class AboutDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final View buttonDivider;

  public AboutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull LinearLayout buttonLayout, @NonNull TextView contentText,
      @NonNull EditText titleEdit, @NonNull View buttonDivider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.contentText = contentText;
    this.titleEdit = titleEdit;
    this.buttonDivider = buttonDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the parent supply layout params, while the addView
    // below decides attachment; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.about_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so that its id can be reported.
    int id;
    // id is set before each lookup, so after a break it names the child that failed; for example,
    // if btn_cancel and ll_button are found but tv_content is not, the message names tv_content
    // and tv_title is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.v_btn_line;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      return new AboutDialogBinding((LinearLayout) rootView, cancelButton, buttonLayout,
          contentText, titleEdit, buttonDivider);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
