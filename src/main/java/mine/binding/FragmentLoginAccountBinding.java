/*
 * Wraps the fragment_login_account layout, whose root must be a LinearLayout, and exposes its
 * PwdChangeView and forget-password TextView. Both inflate overloads end in bind. bind looks up
 * each required child by id and throws a NullPointerException that names the first id it cannot
 * find.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;
import com.df.module.mine.view.PwdChangeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLoginAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PwdChangeView pwdChangeView;

    @NonNull
    public final TextView forgetPwdText;

    public FragmentLoginAccountBinding(@NonNull LinearLayout rootView,
            @NonNull PwdChangeView pwdChangeView, @NonNull TextView forgetPwdText) {
        this.rootView = rootView;
        this.pwdChangeView = pwdChangeView;
        this.forgetPwdText = forgetPwdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only lends layout parameters, and bind always
        // receives the layout's own root. When attachToParent is true, the view is attached below
        // by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.pcv_acc;
            // The cast assumes this id names a PwdChangeView; a view of another type here throws
            // ClassCastException rather than the missing-view error.
            PwdChangeView pwdChangeView = (PwdChangeView) ViewBindings.findChildViewById(rootView, id);
            if (pwdChangeView == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView forgetPwdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (forgetPwdText == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a LinearLayout.
            return new FragmentLoginAccountBinding((LinearLayout) rootView, pwdChangeView,
                    forgetPwdText);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
