/*
 * Gives typed access to the linkyuusignuppage layout: an action bar and an empty-state view under
 * a RelativeLayout root. inflate passes the inflated root to bind. bind looks up the two children
 * by id and either builds the binding or throws a NullPointerException that names the first
 * missing resource.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CustomActionBar mCustomActionBar;

    @NonNull
    public final EmptyView mEmptyView;

    public SignupBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomActionBar mCustomActionBar, @NonNull EmptyView mEmptyView) {
        this.root = rootView;
        this.mCustomActionBar = mCustomActionBar;
        this.mEmptyView = mEmptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root comes back detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root that bind expects; addView attaches it when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.linkyuusignuppage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignupBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup so the failure path can report it. If the action bar is
            // found but mEmptyView is absent, id holds the mEmptyView id when the block is left.
            id = R.id.mCustomActionBar;
            CustomActionBar mCustomActionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
            if (mCustomActionBar == null) {
                break missingId;
            }

            id = R.id.mEmptyView;
            EmptyView mEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
            if (mEmptyView == null) {
                break missingId;
            }

            // Built only when both children exist. The cast assumes the layout root is a
            // RelativeLayout.
            return new SignupBinding((RelativeLayout) rootView, mCustomActionBar, mEmptyView);
        }
        // getResourceName yields the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
