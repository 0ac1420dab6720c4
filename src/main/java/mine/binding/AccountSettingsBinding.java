/*
 * Holds typed references to the root LinearLayout of the accountsettings layout and to its three
 * ImageViews. Both inflate methods end in bind, which looks up each view by ID under the given
 * root and builds the holder, or throws if one is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class AccountSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView unlinkIcon;

    public AccountSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
            @NonNull ImageView ivLanguage, @NonNull ImageView unlinkIcon) {
        this.rootView = rootView;
        this.deleteIcon = deleteIcon;
        this.ivLanguage = ivLanguage;
        this.unlinkIcon = unlinkIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the new root rather than the
        // parent, while the parent still supplies layout parameters; the root is added to the
        // parent by hand only when asked.
        View root = inflater.inflate(R.layout.accountsettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountSettingsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the throw with id still
        // holding the ID that was not found; for example, if delete_icon is present but
        // iv_language is missing, the message names iv_language and unlink_icon is never searched
        // for.
        missingId: {
            id = R.id.delete_icon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.unlink_icon;
            ImageView unlinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (unlinkIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type fails
            // here.
            return new AccountSettingsBinding((LinearLayout) rootView, deleteIcon, ivLanguage,
                    unlinkIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
