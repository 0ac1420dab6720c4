/*
 * Wraps the category filter popup layout: a RelativeLayout root holding a FrameLayout bottom area,
 * a RecyclerView list and a RelativeLayout title bar. inflate builds the layout and passes its
 * root to bind, which resolves the three children by ID and keeps them in final fields.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.category.R;

public final class CategoryFilterPopupBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout filterBottom;

    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final RelativeLayout titleBar;

    public CategoryFilterPopupBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout filterBottom, @NonNull RecyclerView filterList, @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.filterBottom = filterBottom;
        this.filterList = filterList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryFilterPopupBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.filter_bottom;
            FrameLayout filterBottom = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (filterBottom != null) {
                // The RecyclerView is looked up under filterRv but exposed as filterList, so code
                // searching by ID must use R.id.filterRv.
                id = R.id.filterRv;
                RecyclerView filterList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (filterList != null) {
                    id = R.id.titleBar;
                    RelativeLayout titleBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (titleBar != null) {
                        // The root must itself be a RelativeLayout; any other type fails this cast
                        // with a ClassCastException even when all three children were found.
                        return new CategoryFilterPopupBinding((RelativeLayout) view, filterBottom, filterList, titleBar);
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null, and id still holds that lookup's ID. For
        // example, it is R.id.titleBar if only the title bar is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CategoryFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryFilterPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_filter_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
