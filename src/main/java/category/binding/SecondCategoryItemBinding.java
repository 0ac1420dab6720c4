/*
 * Wraps a second-level category list row: a LinearLayout root that holds a name text view and an
 * indicator view. inflate creates the row, attaches it if asked, and passes it to bind. bind looks
 * up both children by ID and throws with the name of the first one it cannot find.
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

/**
 * View binding implementation for {@code secondcategory_rv_item.xml} resource.
 */
public final class SecondCategoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vIndicator;

    public SecondCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
                                      @NonNull View vIndicator) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.vIndicator = vIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SecondCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only for layout params and returns
        // the row itself. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.secondcategory_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SecondCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so after a break id names the view that was not
        // found.
        missingId: {
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vIndicator;
            // Declared as a plain View, so a view of any type under this ID is accepted.
            View vIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator == null) {
                break missingId;
            }

            // The cast assumes the row's root is a LinearLayout; any other root throws
            // ClassCastException.
            return new SecondCategoryItemBinding((LinearLayout) rootView, tvName, vIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
