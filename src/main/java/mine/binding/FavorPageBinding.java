/*
 * Holds typed references to the root FrameLayout of the layout inflated here and to the action
 * bar, view pager and header LinearLayout inside it. Both inflate paths finish in bind, which
 * finds each child by ID and throws naming the first one that is missing.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.ViewPagerSetScroll;
import com.df.module.mine.R;

public final class FavorPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomActionBar customActionBar;

    @NonNull
    public final ViewPagerSetScroll customViewPager;

    @NonNull
    public final LinearLayout llHeader;

    public FavorPageBinding(@NonNull FrameLayout rootView,
            @NonNull CustomActionBar customActionBar,
            @NonNull ViewPagerSetScroll customViewPager, @NonNull LinearLayout llHeader) {
        this.rootView = rootView;
        this.customActionBar = customActionBar;
        this.customViewPager = customViewPager;
        this.llHeader = llHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavorPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavorPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, so it returns the
        // inflated root; when attachToParent is true the root is added afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dmfavorpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavorPageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the ID that failed;
        // lookups stop at the first miss, so a missing custom_view_pager means llHeader is never
        // searched for.
        missingId: {
            id = R.id.custom_actionBar;
            CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
            if (customActionBar == null) {
                break missingId;
            }

            id = R.id.custom_view_pager;
            ViewPagerSetScroll customViewPager = ViewBindings.findChildViewById(rootView, id);
            if (customViewPager == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout.
            return new FavorPageBinding((FrameLayout) rootView, customActionBar, customViewPager,
                    llHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
