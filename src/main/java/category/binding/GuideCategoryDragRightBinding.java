/*
 * Binds the second drag guide layout: a FrameLayout root with no required child views. The only
 * work is inflating, optionally attaching to a parent, and casting the root in bind.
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

public final class GuideCategoryDragRightBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public GuideCategoryDragRightBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideCategoryDragRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideCategoryDragRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that attaching stays under attachToParent; passing true with a
        // null parent throws on addView.
        View root = inflater.inflate(R.layout.guidepagecategorydragright, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideCategoryDragRightBinding bind(@NonNull View rootView) {
        // A null root is rejected here because the cast below would accept null silently and
        // getRoot would then return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GuideCategoryDragRightBinding((FrameLayout) rootView);
    }
}
