/*
 * Binds the search_merchant_item layout: a LinearLayout root containing a CheckBox and an
 * ImageView. inflate builds the layout and hands the root to bind. bind looks up the two children
 * and exposes the root twice, as rootView and as rootLayout.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SearchMerchantItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final ImageView merchantIcon;

    /**
     * Same instance as rootView; bind obtains it by casting the root, not by a child lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public SearchMerchantItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
            @NonNull ImageView merchantIcon, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.cb = cb;
        this.merchantIcon = merchantIcon;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchMerchantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root, with the parent supplying only
        // layout params; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.search_merchant_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchMerchantItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run cb first and then merchantIcon; the first one missing is the one
            // reported.
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.merchantIcon;
            ImageView merchantIcon = ViewBindings.findChildViewById(rootView, id);
            if (merchantIcon == null) {
                break missingId;
            }

            // The cast happens only after both children are found, so a wrong root type shows up
            // as ClassCastException rather than as the missing-view error.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new SearchMerchantItemBinding((LinearLayout) rootView, cb, merchantIcon,
                    rootLayout);
        }
        // For example, if only the icon is absent, id holds R.id.merchantIcon here and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
