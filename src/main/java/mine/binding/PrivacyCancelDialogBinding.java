/*
 * Binds the dialog layout R.layout.dialog_user_privacy_cancel_again, made of a LinearLayout root
 * and four TextViews for title, message, cancel and positive actions. Both inflate overloads
 * inflate it unattached, optionally add the root to the parent, then call bind. bind requires all
 * four children by id and throws on the first one missing.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class PrivacyCancelDialogBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvMessage;

	@NonNull
	public final TextView tvPositive;

	@NonNull
	public final TextView tvTitle;

	/**
	 * All four children are TextViews, so argument order alone decides which field gets which
	 * view; bind passes them as cancel, message, positive, title.
	 */
	public PrivacyCancelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
			@NonNull TextView tvMessage, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.tvCancel = tvCancel;
		this.tvMessage = tvMessage;
		this.tvPositive = tvPositive;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PrivacyCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PrivacyCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated with attachToRoot false so the returned view is the layout root rather than the
		// parent, which is what bind needs.
		View root = inflater.inflate(R.layout.dialog_user_privacy_cancel_again, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PrivacyCancelDialogBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that after a break it still holds the id of the
      // child that was not found.
      int id;
      missingId: {
        // Lookups run in this order, so when several children are missing the message names the
        // earliest; e.g. tv_cancel is reported before tv_title.
        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
          break missingId;
        }

        id = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        id = R.id.tv_positive;
        TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
        if (tvPositive == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root must be a LinearLayout for this cast to succeed.
        return new PrivacyCancelDialogBinding((LinearLayout) rootView, tvCancel, tvMessage,
            tvPositive, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
