/*
 * Wraps the root RelativeLayout of R.layout.include_setting_login_pwe and its one required
 * ImageView. inflate creates the layout and hands it to bind, which finds the image by id or
 * throws.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class LoginPwdSettingBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final ImageView ivLoginPwd;

	public LoginPwdSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoginPwd) {
		this.rootView = rootView;
		this.ivLoginPwd = ivLoginPwd;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LoginPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LoginPwdSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated unattached so that bind receives the layout's own root rather than the parent;
		// the optional attach is done afterwards.
		View root = inflater.inflate(R.layout.include_setting_login_pwe, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LoginPwdSettingBinding bind(@NonNull View rootView) {
      // Kept outside the labeled block so the failure message can name the id last searched, which
      // here can only be iv_loginpwd.
      int id;
      missingId: {
        id = R.id.iv_loginpwd;
        ImageView ivLoginPwd = ViewBindings.findChildViewById(rootView, id);
        if (ivLoginPwd == null) {
          break missingId;
        }

        // The bound root must be a RelativeLayout, or this cast throws ClassCastException.
        return new LoginPwdSettingBinding((RelativeLayout) rootView, ivLoginPwd);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
