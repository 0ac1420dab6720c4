/*
 * Binds the permission dialog layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and throws if one is absent. The root and its six
 * children are held in final fields, so a binding never changes after construction.
 */
package app.permission.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.permissionx.guolindev.R;

public final class PermissionDefaultDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button negativeBtn;

    @NonNull
    public final LinearLayout negativeLayout;

    @NonNull
    public final LinearLayout permissionsLayout;

    @NonNull
    public final Button positiveBtn;

    @NonNull
    public final LinearLayout positiveLayout;

    public PermissionDefaultDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView messageText, @NonNull Button negativeBtn,
            @NonNull LinearLayout negativeLayout, @NonNull LinearLayout permissionsLayout,
            @NonNull Button positiveBtn, @NonNull LinearLayout positiveLayout) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.negativeBtn = negativeBtn;
        this.negativeLayout = negativeLayout;
        this.permissionsLayout = permissionsLayout;
        this.positiveBtn = positiveBtn;
        this.positiveLayout = positiveLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionDefaultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionDefaultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent's layout params apply to the
        // root; attaching is then done by hand. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.permissionx_default_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static PermissionDefaultDialogBinding bind(@NonNull View view) {
        // id always holds the id of the lookup being tried, so when a lookup returns null the code
        // falls through with id naming the missing view.
        int id;
        id = R.id.messageText;
        // The six lookups run in a fixed order and stop at the first null. For example, if
        // negativeBtn is absent, the exception names it and the later views are not checked.
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            id = R.id.negativeBtn;
            Button negativeBtn = ViewBindings.findChildViewById(view, id);
            if (negativeBtn != null) {
                id = R.id.negativeLayout;
                LinearLayout negativeLayout = ViewBindings.findChildViewById(view, id);
                if (negativeLayout != null) {
                    id = R.id.permissionsLayout;
                    LinearLayout permissionsLayout = ViewBindings.findChildViewById(view, id);
                    if (permissionsLayout != null) {
                        id = R.id.positiveBtn;
                        Button positiveBtn = ViewBindings.findChildViewById(view, id);
                        if (positiveBtn != null) {
                            id = R.id.positiveLayout;
                            LinearLayout positiveLayout = ViewBindings.findChildViewById(view, id);
                            if (positiveLayout != null) {
                                // The root itself is cast to LinearLayout, so a root of another
                                // type throws ClassCastException here instead of the missing-view
                                // error.
                                return new PermissionDefaultDialogBinding((LinearLayout) view,
                                        messageText, negativeBtn, negativeLayout,
                                        permissionsLayout, positiveBtn, positiveLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
