/*
 * Holds typed references to the nine views of the dialog_common_new layout: title and content
 * text, top and bottom buttons, their button container, a divider, two guidelines and the root
 * constraint layout. Callers use these fields instead of looking views up by id. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When the caller gives no component, DataBindingUtil's default component is used,
 * and the result is cast to this type. This abstract class only stores the views; a subclass finds
 * them in the inflated tree and runs the binding lifecycle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogCommonNewBinding extends ViewDataBinding {
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final LinearLayoutCompat buttonLayout;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button topButton;

    /**
     * Parameters come in a different order from the field declarations and are assigned by name,
     * so a subclass must pass each view in this parameter order. localFieldCount goes straight to
     * the base class; the shown subclass passes 0.
     */
    public DialogCommonNewBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            Button bottomButton, Button topButton, ConstraintLayout rootLayout, View dividerLine, Guideline leftGuideline,
            LinearLayoutCompat buttonLayout, Guideline rightGuideline, TextView contentText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButton = bottomButton;
        this.topButton = topButton;
        this.rootLayout = rootLayout;
        this.dividerLine = dividerLine;
        this.leftGuideline = leftGuideline;
        this.buttonLayout = buttonLayout;
        this.rightGuideline = rightGuideline;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * Inflates a standalone tree with no parent, the same as the component form with a null root
     * and attachToParent false.
     */
    @NonNull
    public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the new tree is added to root. When it is false, root only
     * supplies layout parameters for the new root view, and a null root supplies none.
     */
    @NonNull
    public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_common_new and returns its binding; the cast to
        // this abstract type is what exposes the typed fields.
        return (DialogCommonNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_new, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogCommonNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_new, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new tree, using the default
     * component.
     */
    public static DialogCommonNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a dialog_common_new tree, because the lookup is
        // made under that layout id.
        return (DialogCommonNewBinding) ViewDataBinding.bind(component, view, R.layout.dialog_common_new);
    }
}
