/*
 * Wraps the search_all_choose_spinner_item_view layout: a RelativeLayout root with an ImageView, a
 * TextView and a divider view. bind finds the three children by ID in a fixed order and keeps them
 * in final fields. The inflate overloads build the layout and delegate to bind.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

public final class SearchChooseSpinnerItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView chooseIcon;

    @NonNull
    public final TextView chooseName;

    @NonNull
    public final View spinnerDividerView;

    public SearchChooseSpinnerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chooseIcon, @NonNull TextView chooseName, @NonNull View spinnerDividerView) {
        this.rootView = rootView;
        this.chooseIcon = chooseIcon;
        this.chooseName = chooseName;
        this.spinnerDividerView = spinnerDividerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchChooseSpinnerItemBinding bind(@NonNull View view) {
        int id;
        // The three lookups are chained, and id always holds the ID of the lookup that ran last,
        // so a failure reports that view. For example, it reports R.id.choose_name when
        // choose_icon exists but choose_name does not.
        missingId: {
            id = R.id.choose_icon;
            ImageView chooseIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (chooseIcon != null) {
                id = R.id.choose_name;
                TextView chooseName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (chooseName != null) {
                    id = R.id.spinner_divider_view;
                    // Kept as a plain View, so any view class is accepted under this ID.
                    View spinnerDividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (spinnerDividerView != null) {
                        return new SearchChooseSpinnerItemBinding((RelativeLayout) view, chooseIcon, chooseName, spinnerDividerView);
                    }
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchChooseSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchChooseSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the item's own root. Attaching, if asked, is
        // done by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.search_all_choose_spinner_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
