/*
 * Binds a similar-item row: a LinearLayout root with an add button, a tagged image, a promotion
 * tag container and three text views. inflate creates the row and passes it to bind. bind checks
 * each required child in a fixed order and throws with the first missing ID. The root is exposed
 * twice, as rootView and as rootContainer, and both fields refer to the same view.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.TagsImageView;
import com.df.module.category.R;

/**
 * View binding implementation for {@code similar_item.xml} resource.
 */
public final class SimilarItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton ibAdd;

    @NonNull
    public final TagsImageView icon;

    @NonNull
    public final LinearLayout llPromotionTags;

    /**
     * The same object as rootView. It is never looked up by ID, so it adds no failure case to
     * bind.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPromotionPrice;

    /**
     * Stores the arguments as given with no checks; bind passes the same view for rootView and
     * rootContainer.
     */
    public SimilarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibAdd,
                               @NonNull TagsImageView icon, @NonNull LinearLayout llPromotionTags,
                               @NonNull LinearLayout rootContainer, @NonNull TextView tvName,
                               @NonNull TextView tvOriginalPrice, @NonNull TextView tvPromotionPrice) {
        this.rootView = rootView;
        this.ibAdd = ibAdd;
        this.icon = icon;
        this.llPromotionTags = llPromotionTags;
        this.rootContainer = rootContainer;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPromotionPrice = tvPromotionPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimilarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimilarItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the row itself is returned, while parent can still supply
        // layout params. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.similar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimilarItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a null result breaks out of this block, so the
        // exception names the first absent child.
        missingId: {
            id = R.id.ibAdd;
            ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
            if (ibAdd == null) {
                break missingId;
            }

            id = R.id.icon;
            TagsImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.llPromotionTags;
            LinearLayout llPromotionTags = ViewBindings.findChildViewById(rootView, id);
            if (llPromotionTags == null) {
                break missingId;
            }

            // The root is reused as the container with no lookup. This cast runs before the later
            // lookups, so a root that is not a LinearLayout throws ClassCastException here even if
            // later children are also absent.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvPromotionPrice;
            TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionPrice == null) {
                break missingId;
            }

            // rootContainer is passed for both the rootView and the rootContainer parameters.
            return new SimilarItemBinding(rootContainer, ibAdd, icon, llPromotionTags,
                    rootContainer, tvName, tvOriginalPrice, tvPromotionPrice);
        }
        // Turns the ID that failed into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
