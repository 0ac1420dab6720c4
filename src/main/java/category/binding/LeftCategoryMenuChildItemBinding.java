/*
 * Wraps the leftcategory_menu_child_item layout: a RelativeLayout root with a name TextView and
 * three plain views found by ID, v_bg, v_dot and v_rect. bind resolves the children once and
 * stores them, and the root appears twice, as rootView and as container.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

public final class LeftCategoryMenuChildItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView childName;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vDot;

    @NonNull
    public final View vRect;

    public LeftCategoryMenuChildItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull TextView childName, @NonNull View vBg, @NonNull View vDot, @NonNull View vRect) {
        this.rootView = rootView;
        this.container = container;
        this.childName = childName;
        this.vBg = vBg;
        this.vDot = vDot;
        this.vRect = vRect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftCategoryMenuChildItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // container needs no lookup because it is the root view itself, so it and rootView
            // always refer to the same object.
            RelativeLayout container = (RelativeLayout) view;
            id = R.id.tv_childname;
            // Lookups run in the order name, v_bg, v_dot, v_rect, and the first null leaves the
            // block with id set to that view. For example, if v_dot is absent, id is R.id.v_dot
            // and v_rect is never searched.
            TextView childName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (childName != null) {
                id = R.id.v_bg;
                // These three are kept as plain View, so any view class is accepted under their
                // IDs.
                View vBg = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (vBg != null) {
                    id = R.id.v_dot;
                    View vDot = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (vDot != null) {
                        id = R.id.v_rect;
                        View vRect = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (vRect != null) {
                            return new LeftCategoryMenuChildItemBinding((RelativeLayout) view, container, childName, vBg, vDot, vRect);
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
    public static LeftCategoryMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftCategoryMenuChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand makes bind receive the inflated root, while layout
        // params are still taken from parent.
        View root = inflater.inflate(R.layout.leftcategory_menu_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
