/*
 * Binds a store row in the first-level category list: a LinearLayout root with a store icon and a
 * store name. The inflate overloads only create the row and then call bind. bind requires both
 * children and throws with the name of the first one it cannot find.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

/**
 * View binding implementation for {@code firstcategory_store_rv_item.xml} resource.
 */
public final class StoreItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView storeIcon;

    @NonNull
    public final TextView storeName;

    public StoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView storeIcon,
                             @NonNull TextView storeName) {
        this.rootView = rootView;
        this.storeIcon = storeIcon;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row itself is returned. Attaching happens below only when
        // asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.firstcategory_store_rv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the ID that was not found;
        // storeIcon is checked before storeName.
        missingId: {
            id = R.id.storeIcon;
            ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }

            id = R.id.storeName;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; another root type throws ClassCastException.
            return new StoreItemBinding((LinearLayout) rootView, storeIcon, storeName);
        }
        // getResourceName gives the readable name of the failed ID, which goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
