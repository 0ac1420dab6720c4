/*
 * View binding for the item_listview_group_title layout: a RelativeLayout root with grid and list
 * icons, a layout for changing mode and a title text. bind looks up the four children by ID in a
 * labeled block and throws a NullPointerException naming the first ID it cannot find. inflate
 * inflates without attaching and adds the root to the parent itself when asked.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class ListGroupTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView gridIcon;

    @NonNull
    public final ImageView listIcon;

    @NonNull
    public final LinearLayout changeModeLayout;

    @NonNull
    public final TextView recommendTitle;

    public ListGroupTitleBinding(@NonNull RelativeLayout root, @NonNull ImageView gridIcon,
            @NonNull ImageView listIcon, @NonNull LinearLayout changeModeLayout,
            @NonNull TextView recommendTitle) {
        this.root = root;
        this.gridIcon = gridIcon;
        this.listIcon = listIcon;
        this.changeModeLayout = changeModeLayout;
        this.recommendTitle = recommendTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here; with attachToParent true it must also be
        // non-null, because the root is added to it next.
        View root = inflater.inflate(R.layout.item_listview_group_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListGroupTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still holds the ID whose lookup
        // returned null.
        missingId: {
            id = R.id.ivGrid;
            ImageView gridIcon = ViewBindings.findChildViewById(rootView, id);
            if (gridIcon == null) {
                break missingId;
            }

            id = R.id.ivList;
            ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
            if (listIcon == null) {
                break missingId;
            }

            id = R.id.llChangeMode;
            LinearLayout changeModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeModeLayout == null) {
                break missingId;
            }

            id = R.id.recommend_title;
            TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendTitle == null) {
                break missingId;
            }

            // All four children were found by this point; rootView must be a RelativeLayout for
            // the cast to succeed.
            return new ListGroupTitleBinding((RelativeLayout) rootView, gridIcon, listIcon,
                    changeModeLayout, recommendTitle);
        }
        // Converts the failing ID to its resource name, so the message identifies the view rather
        // than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
