/*
 * Holds typed references to the views of one category menu row, so callers can reach them without
 * repeated lookups. A binding comes either from inflate, which builds the
 * category_main_menu_list_item layout and hands its root to bind, or from calling bind on a root
 * that already exists. bind looks up each required child by id and stops at the first one it
 * cannot find. The root is exposed twice, as rootView and as rootLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class CategoryMainMenuListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView categoryIcon;

    /**
     * Same object as rootView: the layout's root RelativeLayout is also this view, so bind casts
     * the root instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView categoryName;

    public CategoryMainMenuListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomLine, @NonNull ImageView categoryIcon,
            @NonNull RelativeLayout rootLayout, @NonNull TextView categoryName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.categoryIcon = categoryIcon;
        this.rootLayout = rootLayout;
        this.categoryName = categoryName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryMainMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryMainMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned View is the layout root, not the
        // parent, while the parent still supplies layout params; attaching is done separately
        // below, and when attachToParent is true parent must be non-null.
        View root = inflater.inflate(R.layout.category_main_menu_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryMainMenuListItemBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a break out of the labelled block it names
        // exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.category_icon;
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            // A cast rather than a lookup; it throws ClassCastException if the inflated root is
            // not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            return new CategoryMainMenuListItemBinding((RelativeLayout) rootView, bottomLine,
                    categoryIcon, rootLayout, categoryName);
        }
        // Turns the numeric id into its resource name for a readable message; for example, a
        // layout without the icon yields "Missing required view with ID: " followed by the full
        // resource name of category_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
