/*
 * Binds the search_navigator_spinner_item layout, a LinearLayout holding a TextView and a divider
 * View. inflate creates the layout and delegates to bind, which resolves both children or throws
 * naming the one missing.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SearchNavigatorSpinnerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView searchSpinnerItem;

    /**
     * Typed as a plain View, so any widget carrying the spinner_divider id satisfies the lookup.
     */
    @NonNull
    public final View spinnerDivider;

    public SearchNavigatorSpinnerItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView searchSpinnerItem, @NonNull View spinnerDivider) {
        this.rootView = rootView;
        this.searchSpinnerItem = searchSpinnerItem;
        this.spinnerDivider = spinnerDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchNavigatorSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchNavigatorSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.search_navigator_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchNavigatorSpinnerItemBinding bind(@NonNull View rootView) {
        int id;
        // The text view is checked before the divider; the block exits at the first failed lookup,
        // keeping that view's id in id.
        missingId: {
            id = R.id.search_spinner_item;
            TextView searchSpinnerItem = ViewBindings.findChildViewById(rootView, id);
            if (searchSpinnerItem == null) {
                break missingId;
            }

            id = R.id.spinner_divider;
            View spinnerDivider = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDivider == null) {
                break missingId;
            }

            return new SearchNavigatorSpinnerItemBinding((LinearLayout) rootView, searchSpinnerItem,
                    spinnerDivider);
        }
        // For example, if only the divider is absent, the text view lookup passes, id is then
        // R.id.spinner_divider, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
