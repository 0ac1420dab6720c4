/*
 * Wraps the search_all_choose_spinner_layout layout, whose LinearLayout root holds one ListView
 * found under search_choose_spiner_listview. inflate builds the layout and passes its root to
 * bind.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

public final class SearchAllChooseSpinnerLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ListView listView;

    public SearchAllChooseSpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAllChooseSpinnerLayoutBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.search_choose_spiner_listview;
            ListView listView = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            // With a single child the labeled block needs no nesting: an absent list jumps
            // straight to the error below.
            if (listView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SearchAllChooseSpinnerLayoutBinding((LinearLayout) view, listView);
        }
        // Reached only when the list lookup failed, so the message always names
        // search_choose_spiner_listview.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SearchAllChooseSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAllChooseSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root, not parent.
        View root = inflater.inflate(R.layout.search_all_choose_spinner_layout, parent, false);
        // parent is dereferenced when attaching, so it must be non-null then.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
