/*
 * Holds typed references to the coupon invitation page's root LinearLayout and two of its
 * children. Both inflate overloads inflate R.layout.dfcouponinvitationpage and pass the result to
 * bind. bind looks up each required child by id and throws as soon as one is absent.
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

public final class CouponInvitationPageBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final LinearLayout showMoreLl;

	@NonNull
	public final TextView tvInvitationCode;

	public CouponInvitationPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout showMoreLl,
			@NonNull TextView tvInvitationCode) {
		this.rootView = rootView;
		this.showMoreLl = showMoreLl;
		this.tvInvitationCode = tvInvitationCode;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CouponInvitationPageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CouponInvitationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false makes the inflater return the layout's own root, while
		// a non-null parent still supplies its layout params; attaching is done afterwards so that
		// bind always receives that root.
		View root = inflater.inflate(R.layout.dfcouponinvitationpage, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CouponInvitationPageBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that after a break it still names the child that was
      // not found; e.g. if show_more_ll is found but tv_invitation_code is not, the message names
      // tv_invitation_code.
      int id;
      missingId: {
        id = R.id.show_more_ll;
        LinearLayout showMoreLl = ViewBindings.findChildViewById(rootView, id);
        if (showMoreLl == null) {
          break missingId;
        }

        id = R.id.tv_invitation_code;
        TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
        if (tvInvitationCode == null) {
          break missingId;
        }

        // The bound root must itself be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        return new CouponInvitationPageBinding((LinearLayout) rootView, showMoreLl,
            tvInvitationCode);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
