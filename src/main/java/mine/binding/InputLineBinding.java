/*
 * Wraps the input_line layout: a FrameLayout holding two plain Views found by the ids bottom_line
 * and top_line. Inflation delegates to bind, which requires both children and throws a
 * NullPointerException naming the first id that is not found.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.mine.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputLineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View topLine;

    public InputLineBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
            @NonNull View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here; when attachToParent is true, parent must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.input_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputLineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // bottom_line is checked before top_line, so if both are missing the error names
            // bottom_line.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new InputLineBinding((FrameLayout) rootView, bottomLine, topLine);
        }
        // id still holds the id whose lookup failed; getResourceName renders it as
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
