/*
 * Holds typed references to the mine_carousel_message layout's root RelativeLayout and the left
 * and right ImageViews within it. Both inflate overloads build the tree and pass its root to bind,
 * which is also the entry point for an already-inflated view; bind finds the two images by ID and
 * fails with an exception if either is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class MineCarouselMessageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView messageLeftImage;

    @NonNull
    public final ImageView messageRightImage;

    public MineCarouselMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView messageLeftImage, @NonNull ImageView messageRightImage) {
        this.rootView = rootView;
        this.messageLeftImage = messageLeftImage;
        this.messageRightImage = messageRightImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineCarouselMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineCarouselMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so this call returns the new root; attaching is then done by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.mine_carousel_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineCarouselMessageBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips construction and reaches the throw with id set to
        // whichever lookup failed, so a missing messageLeftImage is reported without
        // messageRightImage being searched for.
        missingId: {
            id = R.id.messageLeftImage;
            ImageView messageLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (messageLeftImage == null) {
                break missingId;
            }

            id = R.id.messageRightImage;
            ImageView messageRightImage = ViewBindings.findChildViewById(rootView, id);
            if (messageRightImage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new MineCarouselMessageBinding((RelativeLayout) rootView, messageLeftImage,
                    messageRightImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
