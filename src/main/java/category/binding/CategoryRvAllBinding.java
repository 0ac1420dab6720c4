/*
 * Wraps the category_rv_all layout, whose root LinearLayout is the only view exposed; inflate
 * creates the layout and delegates to bind, which checks the root and casts it.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.category.R;

public final class CategoryRvAllBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public CategoryRvAllBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryRvAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryRvAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to inflate as false so the result is the layout root; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.category_rv_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryRvAllBinding bind(@NonNull View rootView) {
        // Rejects a null root with a message naming the parameter; without this check the cast
        // below would accept null and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CategoryRvAllBinding((LinearLayout) rootView);
    }
}
