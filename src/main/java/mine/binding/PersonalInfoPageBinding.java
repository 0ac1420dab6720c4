/*
 * View-binding holder for the personalinfopage layout, whose root is a RelativeLayout rather than
 * a LinearLayout. inflate builds the view tree and passes its root to bind. bind resolves eleven
 * required children in a fixed order and builds the holder only if all of them are present. The
 * first null lookup ends the search and its id is named in a NullPointerException, so when several
 * views are missing only the first in lookup order is reported. The fields are final and set once,
 * so callers keep the same view instances for the life of the binding.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 个人信息：姓名、手机、生日、邮箱等资料 */
public final class PersonalInfoPageBinding implements ViewBinding {

	/**
	 * Typed as RelativeLayout to match the layout root; getRoot returns it with that narrower
	 * type.
	 */
	@NonNull public final RelativeLayout rootLayout;
	@NonNull public final ImageView ivBirthday;
	@NonNull public final ImageView ivEmail;
	@NonNull public final LinearLayout llBirthdateRoot;
	@NonNull public final CustomActionBar actionBar;
	@NonNull public final TextView textEmail;
	@NonNull public final TextView tvBirthdateTitle;
	@NonNull public final TextView tvEmailTitle;
	@NonNull public final TextView tvMobileTitle;
	@NonNull public final TextView tvNameTitle;
	@NonNull public final TextView tvPersonalinfoSubtitle;
	@NonNull public final TextView tvPersonalinfoTitle;

	/**
	 * The argument order must match the call in bind. Several parameters share the TextView type,
	 * so a swap would still compile.
	 */
	public PersonalInfoPageBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBirthday,
			@NonNull ImageView ivEmail, @NonNull LinearLayout llBirthdateRoot,
			@NonNull CustomActionBar actionBar, @NonNull TextView textEmail,
			@NonNull TextView tvBirthdateTitle, @NonNull TextView tvEmailTitle,
			@NonNull TextView tvMobileTitle, @NonNull TextView tvNameTitle,
			@NonNull TextView tvPersonalinfoSubtitle, @NonNull TextView tvPersonalinfoTitle) {
		this.rootLayout = rootLayout;
		this.ivBirthday = ivBirthday;
		this.ivEmail = ivEmail;
		this.llBirthdateRoot = llBirthdateRoot;
		this.actionBar = actionBar;
		this.textEmail = textEmail;
		this.tvBirthdateTitle = tvBirthdateTitle;
		this.tvEmailTitle = tvEmailTitle;
		this.tvMobileTitle = tvMobileTitle;
		this.tvNameTitle = tvNameTitle;
		this.tvPersonalinfoSubtitle = tvPersonalinfoSubtitle;
		this.tvPersonalinfoTitle = tvPersonalinfoTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static PersonalInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflating with a null parent and no attachment, which gives a detached root.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalInfoPageBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// parent supplies layout params only. The view is added to it below when attachToParent is
		// true, and that case needs a non-null parent.
		View root = inflater.inflate(R.layout.personalinfopage, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PersonalInfoPageBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; id keeps the one that was missing.
		int id;
		// Lookups run in the order of the checks below. For example, if tv_email_title and
		// tv_name_title were both absent, the message names tv_email_title because it is looked up
		// first.
		missingId: {
			id = R.id.iv_birthday;
			ImageView ivBirthday = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivBirthday == null) {
				break missingId;
			}

			id = R.id.iv_email;
			ImageView ivEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivEmail == null) {
				break missingId;
			}

			id = R.id.ll_birthdate_root;
			LinearLayout llBirthdateRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
			if (llBirthdateRoot == null) {
				break missingId;
			}

			id = R.id.mCustomActionBar;
			CustomActionBar mCustomActionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
			if (mCustomActionBar == null) {
				break missingId;
			}

			id = R.id.text_email;
			TextView textEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textEmail == null) {
				break missingId;
			}

			id = R.id.tv_birthdate_title;
			TextView tvBirthdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvBirthdateTitle == null) {
				break missingId;
			}

			id = R.id.tv_email_title;
			TextView tvEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvEmailTitle == null) {
				break missingId;
			}

			id = R.id.tv_mobile_title;
			TextView tvMobileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvMobileTitle == null) {
				break missingId;
			}

			id = R.id.tv_name_title;
			TextView tvNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvNameTitle == null) {
				break missingId;
			}

			id = R.id.tv_personalinfo_subtitle;
			TextView tvPersonalinfoSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPersonalinfoSubtitle == null) {
				break missingId;
			}

			id = R.id.tv_personalinfo_title;
			TextView tvPersonalinfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPersonalinfoTitle == null) {
				break missingId;
			}

			// The cast to RelativeLayout throws ClassCastException if the layout's root type
			// changes.
			return new PersonalInfoPageBinding((RelativeLayout) rootView, ivBirthday, ivEmail,
					llBirthdateRoot, mCustomActionBar, textEmail, tvBirthdateTitle, tvEmailTitle,
					tvMobileTitle, tvNameTitle, tvPersonalinfoSubtitle, tvPersonalinfoTitle);
		}
		// Reached only through a break; id still holds the resource id of the lookup that failed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
