/*
 * Binds a top banner row in the first-level category list: a LinearLayout root with a network
 * image, an indicator, a name container and the name text. The inflate overloads create the row
 * and pass it to bind. bind looks up the four children by ID in a fixed order and throws with the
 * first one not found.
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

import com.df.framework.views.NetImageView;
import com.df.module.category.R;

/**
 * View binding implementation for {@code firstcategory_topbanner_rv_item.xml} resource.
 */
public final class TopBannerItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NetImageView icon;

    /**
     * Declared as a plain View, so bind accepts a view of any type under this ID.
     */
    @NonNull
    public final View ivIndicator;

    /**
     * The container that holds the name; it is looked up separately from tvName, and both must
     * exist.
     */
    @NonNull
    public final LinearLayout nameRoot;

    @NonNull
    public final TextView tvName;

    public TopBannerItemBinding(@NonNull LinearLayout rootView, @NonNull NetImageView icon,
                                 @NonNull View ivIndicator, @NonNull LinearLayout nameRoot,
                                 @NonNull TextView tvName) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivIndicator = ivIndicator;
        this.nameRoot = nameRoot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBannerItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the row, not the parent; parent is
        // used only for layout params.
        View root = inflater.inflate(R.layout.firstcategory_topbanner_rv_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, ivIndicator, nameRoot, tvName. If several are absent,
        // only the first in that order is reported.
        missingId: {
            id = R.id.icon;
            NetImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ivIndicator;
            View ivIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivIndicator == null) {
                break missingId;
            }

            id = R.id.nameRoot;
            LinearLayout nameRoot = ViewBindings.findChildViewById(rootView, id);
            if (nameRoot == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; another type throws ClassCastException.
            return new TopBannerItemBinding((LinearLayout) rootView, icon, ivIndicator, nameRoot, tvName);
        }
        // Builds the exception message from the full resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
