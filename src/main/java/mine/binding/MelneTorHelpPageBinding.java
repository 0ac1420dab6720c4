/*
 * View-binding holder for the passioncardhelppage layout: a LinearLayout root with four image
 * views and a custom action bar. inflate produces the view tree and hands its root to bind. bind
 * resolves the five required children in a fixed order and builds the holder only if every lookup
 * succeeds. The first lookup that returns null ends the search and its id goes into a
 * NullPointerException, so the ids after it are not checked.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Passion card help page layout binding. */
public final class MelneTorHelpPageBinding implements ViewBinding {

	/**
	 * Each field is assigned once in the constructor; actionBar comes from the mCustomActionBar
	 * id.
	 */
	@NonNull public final LinearLayout rootLayout;
	@NonNull public final ImageView ivFour;
	@NonNull public final ImageView ivOne;
	@NonNull public final ImageView ivThree;
	@NonNull public final ImageView ivTwo;
	@NonNull public final CustomActionBar actionBar;

	public MelneTorHelpPageBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivFour,
			@NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
			@NonNull CustomActionBar actionBar) {
		this.rootLayout = rootLayout;
		this.ivFour = ivFour;
		this.ivOne = ivOne;
		this.ivThree = ivThree;
		this.ivTwo = ivTwo;
		this.actionBar = actionBar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static MelneTorHelpPageBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is passed, so the returned root carries no container layout params until it is
		// added somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MelneTorHelpPageBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToParent true needs a non-null parent, because addView below is called on it
		// directly.
		View root = inflater.inflate(R.layout.passioncardhelppage, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MelneTorHelpPageBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; id keeps the one that was missing.
		int id;
		missingId: {
			id = R.id.iv_four;
			ImageView ivFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivFour == null) {
				break missingId;
			}

			id = R.id.iv_one;
			ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivOne == null) {
				break missingId;
			}

			id = R.id.iv_three;
			ImageView ivThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivThree == null) {
				break missingId;
			}

			id = R.id.iv_two;
			ImageView ivTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivTwo == null) {
				break missingId;
			}

			id = R.id.mCustomActionBar;
			CustomActionBar mCustomActionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
			if (mCustomActionBar == null) {
				break missingId;
			}

			// The root is cast to LinearLayout; any other root type in the layout throws
			// ClassCastException.
			return new MelneTorHelpPageBinding((LinearLayout) rootView, ivFour, ivOne, ivThree,
					ivTwo, mCustomActionBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
