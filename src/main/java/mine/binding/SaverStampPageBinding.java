/*
 * Wraps the dfsaverstamppage layout, whose LinearLayout root contains a CustomActionBar found by
 * the id mCustomActionBar. With only one child to find, bind checks it directly instead of using a
 * labeled block, and throws a NullPointerException naming the id if it is absent.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaverStampPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomActionBar actionBar;

    public SaverStampPageBinding(@NonNull LinearLayout rootView,
            @NonNull CustomActionBar actionBar) {
        this.rootView = rootView;
        this.actionBar = actionBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaverStampPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaverStampPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; when attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.dfsaverstamppage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaverStampPageBinding bind(@NonNull View rootView) {
        int id = R.id.mCustomActionBar;
        CustomActionBar actionBar = (CustomActionBar) ViewBindings.findChildViewById(rootView, id);
        if (actionBar == null) {
            // getResourceName turns the numeric id into package:type/name so the message names the
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast requires the layout's root to be a LinearLayout.
        return new SaverStampPageBinding((LinearLayout) rootView, actionBar);
    }
}
