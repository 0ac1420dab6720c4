package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the dmverifyoldphonepage root and its one required child, the action bar. Both are
 * non-null once built.
 */
public final class DmVerifyOldPhonePageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomActionBar actionBar;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public DmVerifyOldPhonePageBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomActionBar actionBar) {
        this.rootView = rootView;
        this.actionBar = actionBar;
    }

    @NonNull
    public static DmVerifyOldPhonePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater to use.
     * @param parent to use.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     */
    @NonNull
    public static DmVerifyOldPhonePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so root is always the layout's own top view and parent only
        // supplies LayoutParams. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dmverifyoldphonepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DmVerifyOldPhonePageBinding bind(@NonNull View rootView) {
        // The id is kept in a local so a missing view can be named in the error.
        int id = R.id.mCustomActionBar;
        CustomActionBar actionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
        if (actionBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new DmVerifyOldPhonePageBinding((LinearLayout) rootView, actionBar
        );
    }
}
