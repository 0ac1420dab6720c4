/*
 * View-binding holder for the dfstamphistorypage layout, whose only bound view is its LinearLayout
 * root. inflate produces the tree and bind wraps the root with no child lookups, so no
 * missing-view exception can arise here.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;

public final class StampHistoryPageBinding implements ViewBinding {

	@NonNull public final LinearLayout rootLayout;

	public StampHistoryPageBinding(@NonNull LinearLayout rootLayout) {
		this.rootLayout = rootLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static StampHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static StampHistoryPageBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.dfstamphistorypage, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static StampHistoryPageBinding bind(@NonNull View rootView) {
		// A null rootView is rejected with a NullPointerException whose message is the argument's
		// name.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The cast requires the layout root to be a LinearLayout.
		return new StampHistoryPageBinding((LinearLayout) rootView);
	}
}
