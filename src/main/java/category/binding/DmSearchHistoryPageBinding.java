/*
 * Binds the dmsearchhistorypage layout, exposing its RelativeLayout root plus a header
 * RelativeLayout and a navigation bar LinearLayout. inflate builds the layout and delegates to
 * bind. bind requires both children; if one is missing, it throws naming the first one it could
 * not find.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class DmSearchHistoryPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final LinearLayout searchHistoryNavigationbar;

    public DmSearchHistoryPageBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlHeader, @NonNull LinearLayout searchHistoryNavigationbar) {
        this.rootView = rootView;
        this.rlHeader = rlHeader;
        this.searchHistoryNavigationbar = searchHistoryNavigationbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DmSearchHistoryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DmSearchHistoryPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; the parent only supplies layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dmsearchhistorypage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DmSearchHistoryPageBinding bind(@NonNull View rootView) {
        int id;
        // The header is looked up before the navigation bar; if both are missing, the message
        // names only rl_header because the block exits at the first failure.
        missingId: {
            id = R.id.rl_header;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.search_history_navigationbar;
            LinearLayout searchHistoryNavigationbar = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryNavigationbar == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException even after both lookups succeed.
            return new DmSearchHistoryPageBinding((RelativeLayout) rootView, rlHeader,
                    searchHistoryNavigationbar);
        }
        // Resolves the failing id to its full resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
