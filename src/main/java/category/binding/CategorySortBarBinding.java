/*
 * View binding for the categorysortbar layout. Its root RelativeLayout is also exposed as sortBar,
 * so both fields refer to the same view. bind looks up no children; it only checks for null and
 * casts.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.df.module.category.R;

public final class CategorySortBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout sortBar;

    public CategorySortBarBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout sortBar) {
        this.root = root;
        this.sortBar = sortBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategorySortBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySortBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the root is added by hand, and
        // that needs a non-null parent.
        View root = inflater.inflate(R.layout.categorysortbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySortBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView must be a RelativeLayout, or the cast throws ClassCastException.
        RelativeLayout sortBar = (RelativeLayout) rootView;

        return new CategorySortBarBinding((RelativeLayout) rootView, sortBar);
    }
}
