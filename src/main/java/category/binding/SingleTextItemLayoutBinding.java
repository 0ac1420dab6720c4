/*
 * Binds a single-text item layout: a FrameLayout root holding a TextView with id single_item_data
 * and an ImageView with id single_item_delete_iv. inflate loads the layout and calls bind, which
 * requires both children and returns an object that exposes them alongside the root.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class SingleTextItemLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView singleItemData;

    @NonNull
    public final ImageView singleItemDeleteIv;

    public SingleTextItemLayoutBinding(@NonNull FrameLayout rootView,
                                       @NonNull TextView singleItemData,
                                       @NonNull ImageView singleItemDeleteIv) {
        this.rootView = rootView;
        this.singleItemData = singleItemData;
        this.singleItemDeleteIv = singleItemDeleteIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; adding happens below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.single_text_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The two lookups run in order and id keeps the last one tried; if single_item_data is
        // missing the block breaks at once and the message names it, even when
        // single_item_delete_iv is missing too.
        missingId:
        {
            id = R.id.single_item_data;
            TextView singleItemData = ViewBindings.findChildViewById(rootView, id);
            if (singleItemData == null) {
                break missingId;
            }

            id = R.id.single_item_delete_iv;
            ImageView singleItemDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (singleItemDeleteIv == null) {
                break missingId;
            }

            // The root cast runs only after both children are found and throws ClassCastException
            // if the root is not a FrameLayout.
            return new SingleTextItemLayoutBinding((FrameLayout) rootView, singleItemData,
                    singleItemDeleteIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
