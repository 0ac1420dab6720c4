/*
 * Binds a guide layout whose root is a FrameLayout with no required children, so binding reduces
 * to a null check and a cast. inflate loads the layout, adds it to the parent when asked, then
 * calls bind.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.category.R;

public final class GuideCategoryDragLeftBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public GuideCategoryDragLeftBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideCategoryDragLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideCategoryDragLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.guidepagecategorydragleft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideCategoryDragLeftBinding bind(@NonNull View rootView) {
        // There is no child lookup here to fail on a null root, and casting null succeeds, so
        // without this check the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GuideCategoryDragLeftBinding((FrameLayout) rootView);
    }
}
