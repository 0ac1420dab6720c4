/*
 * Gives typed access to the dfstampandvoucherpage layout: an action bar and a sliding tab strip
 * under a LinearLayout root. inflate passes the inflated root to bind. bind looks up both children
 * by id, builds the binding when both exist, and otherwise throws naming the missing id. getRoot
 * hands back the root that bind received.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.PagerSlidingTabStrip;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StampAndVoucherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomActionBar mCustomActionBar;

    @NonNull
    public final PagerSlidingTabStrip slidingTabStrip;

    public StampAndVoucherBinding(@NonNull LinearLayout rootView,
            @NonNull CustomActionBar mCustomActionBar,
            @NonNull PagerSlidingTabStrip slidingTabStrip) {
        this.root = rootView;
        this.mCustomActionBar = mCustomActionBar;
        this.slidingTabStrip = slidingTabStrip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StampAndVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is returned detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StampAndVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind receives the layout's own root instead of parent; a
        // true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dfstampandvoucherpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StampAndVoucherBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Each lookup records its id first, so a break leaves id naming the failed view. For
            // example, a missing slidingTabStrip leaves id at that view's id after the action bar
            // was found.
            id = R.id.mCustomActionBar;
            CustomActionBar mCustomActionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
            if (mCustomActionBar == null) {
                break missingId;
            }

            id = R.id.slidingTabStrip;
            // The cast expects a PagerSlidingTabStrip; a view of another class under this id
            // raises ClassCastException instead.
            PagerSlidingTabStrip slidingTabStrip = (PagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
            if (slidingTabStrip == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root must be a LinearLayout for this
            // cast.
            return new StampAndVoucherBinding((LinearLayout) rootView, mCustomActionBar,
                    slidingTabStrip);
        }
        // Converts the failed id into its package:type/name form for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
