/*
 * Gives typed access to the eight named child views of the dmpromotionpage layout, among them a
 * header, back and search-logo images, a search hint text, a cart view, a sort/filter container, a
 * refresh layout and a FrameLayout. inflate builds the layout and passes its root to bind. bind
 * looks up each child in a fixed order and stops at the first one not found, throwing an exception
 * with that view's resource name. An instance only stores the references and holds no other state.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.module.category.R;

public final class DmPromotionPageBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind requires it to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frRvRoot;

    @NonNull
    public final AutoAnimationTextView icHomeNavBarSearchTips;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final ImageView navBarBack;

    @NonNull
    public final ImageView navBarSearchLogo;

    @NonNull
    public final NavigationCartView navigationCartView;

    @NonNull
    public final LinearLayout outerSortFilterRoot;

    /**
     * Typed as the framework's CommonSmartRefreshLayout, so the layout must declare that class (or
     * a subclass) under refreshLayout for the lookup's implicit cast to succeed.
     */
    @NonNull
    public final CommonSmartRefreshLayout refreshLayout;

    public DmPromotionPageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frRvRoot,
            @NonNull AutoAnimationTextView icHomeNavBarSearchTips,
            @NonNull LinearLayout llHeader, @NonNull ImageView navBarBack,
            @NonNull ImageView navBarSearchLogo, @NonNull NavigationCartView navigationCartView,
            @NonNull LinearLayout outerSortFilterRoot,
            @NonNull CommonSmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.frRvRoot = frRvRoot;
        this.icHomeNavBarSearchTips = icHomeNavBarSearchTips;
        this.llHeader = llHeader;
        this.navBarBack = navBarBack;
        this.navBarSearchLogo = navBarSearchLogo;
        this.navigationCartView = navigationCartView;
        this.outerSortFilterRoot = outerSortFilterRoot;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DmPromotionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DmPromotionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dmpromotionpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DmPromotionPageBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks out with id still set to the missing view's
        // id, so a single error path serves all eight lookups.
        missingId: {
            id = R.id.frRvRoot;
            // A view found under this id but of another type throws ClassCastException at this
            // assignment, not the missing-view exception below.
            FrameLayout frRvRoot = ViewBindings.findChildViewById(rootView, id);
            if (frRvRoot == null) {
                break missingId;
            }

            id = R.id.ic_home_nav_bar_search_tips;
            AutoAnimationTextView icHomeNavBarSearchTips = ViewBindings.findChildViewById(rootView, id);
            if (icHomeNavBarSearchTips == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.nav_bar_back;
            ImageView navBarBack = ViewBindings.findChildViewById(rootView, id);
            if (navBarBack == null) {
                break missingId;
            }

            id = R.id.nav_bar_search_logo;
            ImageView navBarSearchLogo = ViewBindings.findChildViewById(rootView, id);
            if (navBarSearchLogo == null) {
                break missingId;
            }

            id = R.id.navigationCartView;
            NavigationCartView navigationCartView = ViewBindings.findChildViewById(rootView, id);
            if (navigationCartView == null) {
                break missingId;
            }

            id = R.id.outerSortFilterRoot;
            LinearLayout outerSortFilterRoot = ViewBindings.findChildViewById(rootView, id);
            if (outerSortFilterRoot == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            CommonSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast of the root is the last check
            // made.
            return new DmPromotionPageBinding((RelativeLayout) rootView, frRvRoot,
                    icHomeNavBarSearchTips, llHeader, navBarBack, navBarSearchLogo,
                    navigationCartView, outerSortFilterRoot, refreshLayout);
        }
        // For example, if refreshLayout is absent, the seven earlier lookups pass, id equals
        // R.id.refreshLayout, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
