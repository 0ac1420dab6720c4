/*
 * Wraps the include_login_by_third layout, whose root LinearLayout is the only view it exposes;
 * both inflate methods pass through bind, which does no ID lookups and only checks and casts the
 * root.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.mine.R;

public final class IncludeLoginByThirdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public IncludeLoginByThirdBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLoginByThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLoginByThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root itself is returned; it is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_login_by_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLoginByThirdBinding bind(@NonNull View rootView) {
        // Even with the NonNull annotation, a null root is rejected here with an exception naming
        // the parameter, before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IncludeLoginByThirdBinding((LinearLayout) rootView);
    }
}
