/*
 * Gives typed access to the fragment_login_phone layout: its root LinearLayout and a single
 * PwdChangeView. inflate passes the inflated root to bind, which resolves that child by id or
 * throws with the id's resource name.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import com.df.module.mine.view.PwdChangeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PwdChangeView pcvPhone;

    public LoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull PwdChangeView pcvPhone) {
        this.root = rootView;
        this.pcvPhone = pcvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is returned detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the layout root rather than parent; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPhoneBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if it is missing it is reported by its resource name.
        int id;
        missingId: {
            // id is set before the lookup so that the failure path below can name the missing
            // view.
            id = R.id.pcv_phone;
            PwdChangeView pcvPhone = (PwdChangeView) ViewBindings.findChildViewById(rootView, id);
            if (pcvPhone == null) {
                break missingId;
            }

            // Reached only when pcvPhone was found. The cast assumes the layout root is a
            // LinearLayout.
            return new LoginPhoneBinding((LinearLayout) rootView, pcvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package:type/name form of the id, for example the name for
        // pcv_phone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
