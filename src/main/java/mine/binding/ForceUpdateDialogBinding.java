/*
 * Binds the force-update dialog layout to typed fields for its exit and ok text views. inflate
 * builds the view tree without attaching it, adds it to the parent if asked, then hands it to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id that
 * is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForceUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exitAppText;

  /**
   * Set from the root view itself in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView okText;

  public ForceUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView exitAppText,
      @NonNull LinearLayout contentLayout, @NonNull TextView okText) {
    this.rootView = rootView;
    this.exitAppText = exitAppText;
    this.contentLayout = contentLayout;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.force_update_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDialogBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first one not found is reported.
    int id;
    missingId: {
      id = R.id.exit_app;
      TextView exitAppText = ViewBindings.findChildViewById(rootView, id);
      if (exitAppText == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException before ok is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new ForceUpdateDialogBinding((LinearLayout) rootView, exitAppText, contentLayout,
          okText);
    }
    // id still holds the last id tried. For example, if exit_app is found but ok is absent, id is
    // left at R.id.ok, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
