/*
 * Wraps the category filter layout: a ConstraintLayout root with four LinearLayout children, found
 * by ID, for the hot, price and recommend banners and a top row. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks each child up once and stores it in a final field,
 * so later code reads the fields instead of searching the tree.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.df.module.category.R;

public final class CategoryFilterLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout crossBannerHot;

    @NonNull
    public final LinearLayout crossBannerPrice;

    @NonNull
    public final LinearLayout crossBannerRecommend;

    @NonNull
    public final LinearLayout top;

    public CategoryFilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout crossBannerHot, @NonNull LinearLayout crossBannerPrice, @NonNull LinearLayout crossBannerRecommend, @NonNull LinearLayout top) {
        this.rootView = rootView;
        this.crossBannerHot = crossBannerHot;
        this.crossBannerPrice = crossBannerPrice;
        this.crossBannerRecommend = crossBannerRecommend;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryFilterLayoutBinding bind(@NonNull View view) {
        int id;
        // Lookups are nested, so the first null result leaves the labeled block with id still
        // naming that view. If llCrossBannerPrice is absent, the two later IDs are never searched.
        missingId: {
            id = R.id.llCrossBannerHot;
            LinearLayout crossBannerHot = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (crossBannerHot != null) {
                id = R.id.llCrossBannerPrice;
                LinearLayout crossBannerPrice = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (crossBannerPrice != null) {
                    id = R.id.llCrossBannerRecommend;
                    LinearLayout crossBannerRecommend = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (crossBannerRecommend != null) {
                        id = R.id.top;
                        LinearLayout top = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (top != null) {
                            return new CategoryFilterLayoutBinding((ConstraintLayout) view, crossBannerHot, crossBannerPrice, crossBannerRecommend, top);
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the failing ID into its package-qualified resource name, so the exception names
        // the absent view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but with a parent still applies the parent's layout
        // params. It also makes the return value the layout root that bind expects; the add is
        // done by hand below.
        View root = inflater.inflate(R.layout.category_filter_layout, parent, false);
        // parent must be non-null here, since it is dereferenced directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
