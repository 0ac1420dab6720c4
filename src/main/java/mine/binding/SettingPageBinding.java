/*
 * Holds typed references to the settingpage layout's root RelativeLayout, its CustomActionBar and
 * the user_login_out TextView. Inflating or binding an existing view both end in bind, which finds
 * the two children by ID and throws if one is not there.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class SettingPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomActionBar mCustomActionBar;

    @NonNull
    public final TextView userLoginOut;

    public SettingPageBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomActionBar mCustomActionBar, @NonNull TextView userLoginOut) {
        this.rootView = rootView;
        this.mCustomActionBar = mCustomActionBar;
        this.userLoginOut = userLoginOut;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root; when attachToParent is
        // true the root is then added to parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.settingpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingPageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss; id tracks the current one so the
        // message names it, for example a missing user_login_out yields that resource name.
        missingId: {
            id = R.id.mCustomActionBar;
            CustomActionBar mCustomActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mCustomActionBar == null) {
                break missingId;
            }

            id = R.id.user_login_out;
            TextView userLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (userLoginOut == null) {
                break missingId;
            }

            // The cast expects the layout root to be a RelativeLayout.
            return new SettingPageBinding((RelativeLayout) rootView, mCustomActionBar, userLoginOut);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
