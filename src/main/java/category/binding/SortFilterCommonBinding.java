/*
 * View binding for the sortfiltercommonview layout: a ConstraintLayout root with four
 * LinearLayouts for the hot, price, recommend and top sections. bind finds each one by ID in a
 * fixed order and throws a NullPointerException naming the first missing ID. inflate never lets
 * the inflater attach and adds the root to the parent itself when asked.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SortFilterCommonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout hotLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final LinearLayout topLayout;

    public SortFilterCommonBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout hotLayout, @NonNull LinearLayout priceLayout,
            @NonNull LinearLayout recommendLayout, @NonNull LinearLayout topLayout) {
        this.root = root;
        this.hotLayout = hotLayout;
        this.priceLayout = priceLayout;
        this.recommendLayout = recommendLayout;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SortFilterCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortFilterCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the root is added by hand after inflation, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.sortfiltercommonview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortFilterCommonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each findChildViewById call and left unchanged on break; that is how
        // the error message knows which view was absent.
        missingId: {
            id = R.id.llCrossBannerHot;
            LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotLayout == null) {
                break missingId;
            }

            id = R.id.llCrossBannerPrice;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.llCrossBannerRecommend;
            LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLayout == null) {
                break missingId;
            }

            id = R.id.top;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
            return new SortFilterCommonBinding((ConstraintLayout) rootView, hotLayout, priceLayout,
                    recommendLayout, topLayout);
        }
        // Only reached through a break; the NullPointerException message carries the resource name
        // of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
