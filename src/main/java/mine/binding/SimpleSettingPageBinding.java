/*
 * Holds typed references to the root RelativeLayout of the layout inflated here and to its
 * CustomActionBar, the single child looked up by ID. Both inflate methods build the tree and end
 * in bind, which can also wrap a view inflated elsewhere and throws if the action bar is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class SimpleSettingPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomActionBar mCustomActionBar;

    public SimpleSettingPageBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomActionBar mCustomActionBar) {
        this.rootView = rootView;
        this.mCustomActionBar = mCustomActionBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleSettingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; it joins parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.settingpagefor711, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleSettingPageBinding bind(@NonNull View rootView) {
        int id;
        // With one required view the labeled block has a single exit: if mCustomActionBar is
        // absent, id still holds its ID and the exception message carries its resource name.
        missingId: {
            id = R.id.mCustomActionBar;
            CustomActionBar mCustomActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mCustomActionBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout.
            return new SimpleSettingPageBinding((RelativeLayout) rootView, mCustomActionBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
