/*
 * Wraps the left_filter_viewholder_item layout: a LinearLayout root containing an indicator view
 * and a TextView, both found by ID. bind stores the root twice, as rootView and as root, alongside
 * the two children.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.category.R;

public final class LeftFilterViewholderItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View indicator;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tv;

    public LeftFilterViewholderItemBinding(@NonNull LinearLayout rootView, @NonNull View indicator, @NonNull LinearLayout root, @NonNull TextView tv) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.root = root;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeftFilterViewholderItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.indicator;
            View indicator = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                // root is the bound view itself, cast rather than searched, so it equals rootView;
                // this cast is only reached once the indicator is found.
                LinearLayout root = (LinearLayout) view;
                id = R.id.tv;
                // If tv is absent, id has already moved to R.id.tv, so the error names tv rather
                // than indicator.
                TextView tv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (tv != null) {
                    return new LeftFilterViewholderItemBinding((LinearLayout) view, indicator, root, tv);
                }
            }
            break missingId;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LeftFilterViewholderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeftFilterViewholderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by hand so that bind gets the
        // inflated root.
        View root = inflater.inflate(R.layout.left_filter_viewholder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
