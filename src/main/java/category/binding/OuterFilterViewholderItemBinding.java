/*
 * Binds the outer_filter_viewholder_item layout: a RelativeLayout root holding a CheckBox and a
 * FrameLayout. inflate builds the layout and delegates to bind, which requires both children and
 * otherwise throws naming the first one missing.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class OuterFilterViewholderItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox cb;

    /**
     * Found under the id root, but it is a child FrameLayout and not the binding's root view;
     * getRoot returns the outer RelativeLayout instead.
     */
    @NonNull
    public final FrameLayout frameRoot;

    public OuterFilterViewholderItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cb, @NonNull FrameLayout frameRoot) {
        this.rootView = rootView;
        this.cb = cb;
        this.frameRoot = frameRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OuterFilterViewholderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OuterFilterViewholderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.outer_filter_viewholder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OuterFilterViewholderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            // The id root is searched among the children of rootView, so it must belong to a
            // descendant FrameLayout rather than to the outer RelativeLayout itself.
            id = R.id.root;
            FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
            if (frameRoot == null) {
                break missingId;
            }

            return new OuterFilterViewholderItemBinding((RelativeLayout) rootView, cb, frameRoot);
        }
        // The id left over from the failed lookup, either cb or root, is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
