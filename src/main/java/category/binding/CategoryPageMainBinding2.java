/*
 * Wraps a layout whose root is a RelativeLayout and which must contain a RelativeLayout child with
 * id rl_fixed_bar_parent, and exposes both views as final fields. Callers either inflate the
 * layout, which then binds it, or pass an already inflated root to bind. Either way a missing
 * child fails at once rather than on first use.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.module.category.R;

public final class CategoryPageMainBinding2 implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlFixedBarParent;

    public CategoryPageMainBinding2(@NonNull RelativeLayout rootView,
                                    @NonNull RelativeLayout rlFixedBarParent) {
        this.rootView = rootView;
        this.rlFixedBarParent = rlFixedBarParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryPageMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryPageMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only so the root takes its layout params from it; attaching
        // is done separately below, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.categorypagemainv1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryPageMainBinding2 bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block on a null lookup leaves id holding the id that failed, and
        // the code after the block turns that id into the error message.
        missingId:
        {
            id = R.id.rl_fixed_bar_parent;
            RelativeLayout rlFixedBarParent = ViewBindings.findChildViewById(rootView, id);
            if (rlFixedBarParent == null) {
                break missingId;
            }

            return new CategoryPageMainBinding2((RelativeLayout) rootView, rlFixedBarParent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
