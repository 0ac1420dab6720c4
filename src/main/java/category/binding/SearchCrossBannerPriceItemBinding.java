/*
 * Wraps the search_cross_banner_price_item layout: a LinearLayout root holding a divider view and
 * a label TextView. The inflate overloads build the layout and pass its root to bind, which
 * resolves both children once and stores them.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

public final class SearchCrossBannerPriceItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvLabel;

    public SearchCrossBannerPriceItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchCrossBannerPriceItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.divider;
            // The divider is searched first; if it is absent, the label is never looked up and the
            // error names R.id.divider.
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.tvLabel;
                TextView tvLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (tvLabel != null) {
                    // The root must be a LinearLayout; another root type fails this cast even when
                    // both children were found.
                    return new SearchCrossBannerPriceItemBinding((LinearLayout) view, divider, tvLabel);
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchCrossBannerPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchCrossBannerPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the item root. parent only supplies
        // layout params unless attached below, where it must be non-null.
        View root = inflater.inflate(R.layout.search_cross_banner_price_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
