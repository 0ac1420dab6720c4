/*
 * View-binding holder for the maintenance_dialog_layout, pairing its LinearLayout root with a
 * confirm button, a notice text and a title. inflate creates the view tree and routes it through
 * bind. bind looks up the three required children in order and either builds the holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaintenanceDialogBinding implements ViewBinding {

	@NonNull public final LinearLayout rootLayout;
	@NonNull public final Button confirmButton;
	@NonNull public final TextView noticeInfo;
	@NonNull public final TextView title;

	public MaintenanceDialogBinding(@NonNull LinearLayout rootLayout,
			@NonNull Button confirmButton, @NonNull TextView noticeInfo, @NonNull TextView title) {
		this.rootLayout = rootLayout;
		this.confirmButton = confirmButton;
		this.noticeInfo = noticeInfo;
		this.title = title;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MaintenanceDialogBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent is used for layout params only. Attaching happens below when attachToParent is
		// true, and a null parent in that case makes addView throw.
		View root = inflater.inflate(R.layout.maintenance_dialog_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MaintenanceDialogBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; id keeps the one that was missing.
		int id;
		// A break at any null lookup skips the constructor call and falls through to the exception
		// below. For example, a missing notice_info stops the search before tv_title is looked up.
		missingId: {
			id = R.id.i_konwn_btn;
			Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
			if (confirmButton == null) {
				break missingId;
			}

			id = R.id.notice_info;
			TextView noticeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (noticeInfo == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// Throws ClassCastException if the dialog layout's root is not a LinearLayout.
			return new MaintenanceDialogBinding((LinearLayout) rootView, confirmButton, noticeInfo,
					title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
