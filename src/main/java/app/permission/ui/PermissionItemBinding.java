/*
 * Binds one permission list row, an icon and a label under a LinearLayout root, to typed fields.
 * inflate builds the row and passes it to bind, which finds both children by id and throws
 * NullPointerException naming the first one it cannot find.
 */
package app.permission.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.permissionx.guolindev.R;

public final class PermissionItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView permissionIcon;

    @NonNull
    public final TextView permissionText;

    public PermissionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView permissionIcon,
            @NonNull TextView permissionText) {
        this.rootView = rootView;
        this.permissionIcon = permissionIcon;
        this.permissionText = permissionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the row the parent's layout params. The
        // row is added by hand only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.permissionx_permission_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static PermissionItemBinding bind(@NonNull View view) {
        // id is set before each lookup, so after a failed lookup it still names the missing view;
        // for example, permissionText when only the icon exists.
        int id;
        id = R.id.permissionIcon;
        ImageView permissionIcon = ViewBindings.findChildViewById(view, id);
        if (permissionIcon != null) {
            id = R.id.permissionText;
            TextView permissionText = ViewBindings.findChildViewById(view, id);
            if (permissionText != null) {
                // A root that is not a LinearLayout fails this cast with ClassCastException.
                return new PermissionItemBinding((LinearLayout) view, permissionIcon,
                        permissionText);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
