/*
 * Holds typed references to the root LinearLayout of the layout inflated here and to its
 * CustomActionBar. Either inflate method creates the tree and passes it to bind, which also works
 * on an existing view; bind finds the action bar by ID and throws naming it if absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class VoucherQrCodePageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomActionBar mCustomActionBar;

    public VoucherQrCodePageBinding(@NonNull LinearLayout rootView,
            @NonNull CustomActionBar mCustomActionBar) {
        this.rootView = rootView;
        this.mCustomActionBar = mCustomActionBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherQrCodePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherQrCodePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; the root is added to parent only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dfvoucherqrcodepage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherQrCodePageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the throw after the block can name the missing view; a
        // found action bar returns before reaching it.
        missingId: {
            id = R.id.mCustomActionBar;
            CustomActionBar mCustomActionBar = ViewBindings.findChildViewById(rootView, id);
            if (mCustomActionBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new VoucherQrCodePageBinding((LinearLayout) rootView, mCustomActionBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
