/*
 * Binds the dialog_graph_code layout: its LinearLayout root, an input field, a refresh icon, a
 * Fresco SimpleDraweeView image and a title. The inflate overloads create the view detached and
 * pass it to bind. bind resolves the four children by id in order and throws on the first one that
 * is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogGraphCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText graphCodeInput;

  @NonNull
  public final ImageView refreshButton;

  /**
   * This view comes from id niv_code and must be a SimpleDraweeView. A plain ImageView there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView codeImage;

  @NonNull
  public final TextView titleText;

  public DialogGraphCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText graphCodeInput,
      @NonNull ImageView refreshButton, @NonNull SimpleDraweeView codeImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.graphCodeInput = graphCodeInput;
    this.refreshButton = refreshButton;
    this.codeImage = codeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGraphCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGraphCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning the parent, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_graph_code, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGraphCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so an early exit leaves id naming the view that
    // was not found. For example, if only tv_title is absent, the first three lookups succeed and
    // the exception names tv_title.
    missingId: {
      id = R.id.et_graph_code;
      EditText graphCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (graphCodeInput == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.niv_code;
      SimpleDraweeView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The top view of dialog_graph_code must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogGraphCodeBinding((LinearLayout) rootView, graphCodeInput, refreshButton,
          codeImage, titleText);
    }
    // Resolves the id to its resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
