/*
 * Holds typed references to the mine_assets layout's root LinearLayout and its two label
 * TextViews; inflate creates the tree and hands it to bind, which finds both labels by ID or
 * throws naming the first one absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.mine.R;

public final class MineAssetsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView assetsCardLabel;

    @NonNull
    public final TextView assetsCouponLabel;

    public MineAssetsBinding(@NonNull LinearLayout rootView, @NonNull TextView assetsCardLabel,
            @NonNull TextView assetsCouponLabel) {
        this.rootView = rootView;
        this.assetsCardLabel = assetsCardLabel;
        this.assetsCouponLabel = assetsCouponLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAssetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAssetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root, not the parent, is returned; parent supplies
        // layout parameters and receives the view afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAssetsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so when assets_card_label exists but
        // assets_coupon_label does not, the break leaves id set to the coupon label and the
        // message shows its resource name.
        missingId: {
            id = R.id.assets_card_label;
            TextView assetsCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (assetsCardLabel == null) {
                break missingId;
            }

            id = R.id.assets_coupon_label;
            TextView assetsCouponLabel = ViewBindings.findChildViewById(rootView, id);
            if (assetsCouponLabel == null) {
                break missingId;
            }

            return new MineAssetsBinding((LinearLayout) rootView, assetsCardLabel,
                    assetsCouponLabel);
        }
        // getResourceName gives the package:id/name form of the ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
