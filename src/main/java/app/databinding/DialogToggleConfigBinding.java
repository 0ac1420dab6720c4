/*
 * Gives typed access to the three images and two text views of the toggle config dialog layout.
 * The static methods either inflate R.layout.dialog_toggle_config through
 * ViewDataBinding.inflateInternal or wrap a view already inflated from it through
 * ViewDataBinding.bind. The forms without a component argument pass DataBindingUtil's default
 * component to the component-taking ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

/**
 * Abstract: the instances returned by inflate and bind are of a subclass that fills the five final
 * view fields.
 */
public abstract class DialogToggleConfigBinding extends ViewDataBinding {

    @NonNull

    public final ImageView ivClose;

    @NonNull

    public final ImageView ivLeft;

    @NonNull

    public final ImageView ivRight;

    @NonNull

    public final TextView tvToggleTitle;

    @NonNull

    public final TextView tvToggleDesc;

    /**
     * ivClose, ivLeft and ivRight share one type, as do the two TextViews. The
     * arguments are matched by position, so swapping two of them compiles but shows the wrong
     * image or text.
     */
    public DialogToggleConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,

            ImageView ivClose, ImageView ivLeft, ImageView ivRight,

            TextView tvToggleTitle, TextView tvToggleDesc) {

        // The base constructor runs first; the fields are assigned after it and are never
        // reassigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivClose = ivClose;

        this.ivLeft = ivLeft;

        this.ivRight = ivRight;

        this.tvToggleTitle = tvToggleTitle;

        this.tvToggleDesc = tvToggleDesc;

    }

    /**
     * The result has no parent; the caller must add getRoot() to a window or container.
     */
    @NonNull

    public static DialogToggleConfigBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * When attach is false, root only supplies layout params; when it is true and root is
     * non-null, the new view is added to root.
     */
    @NonNull

    public static DialogToggleConfigBinding inflateWithAttach(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach) {

        return inflateWithAttachComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Deprecated, but inflateWithAttach still calls it.
     */
    @Deprecated

    @NonNull

    public static DialogToggleConfigBinding inflateWithAttachComponent(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach, @Nullable Object component) {

        // inflateInternal inflates the dialog layout and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_toggle_config, root, attach, component);

    }

    @Deprecated

    @NonNull

    public static DialogToggleConfigBinding inflateWithComponent(@NonNull LayoutInflater inflater,

            @Nullable Object component) {

        // No parent and no attach, as used by inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_toggle_config, null, false, component);

    }

    /**
     * Wraps an existing view; no views are created.
     */
    public static DialogToggleConfigBinding bind(@NonNull View view) {

        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static DialogToggleConfigBinding bindWithComponent(@NonNull View view,

            @Nullable Object component) {

        // The cast holds only when view is the root of dialog_toggle_config, the layout id passed
        // here.
        return (DialogToggleConfigBinding)ViewDataBinding.bind(component, view, R.layout.dialog_toggle_config);

    }

}
