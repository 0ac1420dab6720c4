/*
 * Wraps the dmaddonitempage layout: a ConstraintLayout root with an ImageView, an EmptyView, a
 * CustomActionBar title bar and a TextView. Callers either inflate through an inflate overload or
 * hand an inflated root to bind. bind finds the four children by ID in a fixed order and stores
 * them in final fields.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.module.category.R;

public final class DmAddonItemPageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowUp;

    @NonNull
    public final EmptyView mEmptyView;

    @NonNull
    public final CustomActionBar titleBar;

    @NonNull
    public final TextView viewLess;

    public DmAddonItemPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowUp, @NonNull EmptyView mEmptyView, @NonNull CustomActionBar titleBar, @NonNull TextView viewLess) {
        this.rootView = rootView;
        this.arrowUp = arrowUp;
        this.mEmptyView = mEmptyView;
        this.titleBar = titleBar;
        this.viewLess = viewLess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DmAddonItemPageBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Searched in the order iv_arrow_up, mEmptyView, titleBar, tv_view_less. The first
            // absent one stops the chain, so only its ID reaches the error message even if later
            // ones are also absent.
            id = R.id.iv_arrow_up;
            ImageView arrowUp = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (arrowUp != null) {
                id = R.id.mEmptyView;
                EmptyView mEmptyView = (EmptyView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (mEmptyView != null) {
                    id = R.id.titleBar;
                    // The cast requires the view under R.id.titleBar to be a CustomActionBar; any
                    // other view with that ID throws ClassCastException rather than the missing-ID
                    // exception.
                    CustomActionBar titleBar = (CustomActionBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (titleBar != null) {
                        id = R.id.tv_view_less;
                        TextView viewLess = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (viewLess != null) {
                            return new DmAddonItemPageBinding((ConstraintLayout) view, arrowUp, mEmptyView, titleBar, viewLess);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DmAddonItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DmAddonItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.dmaddonitempage, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
