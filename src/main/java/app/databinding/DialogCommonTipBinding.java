/*
 * Holds typed references to the views of the dialog_common_tip layout: title and content text,
 * left and right buttons, a divider line, top and bottom guidelines and the root constraint
 * layout. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. Where no component is passed, DataBindingUtil's default component is filled
 * in, and the result is cast to this type. A subclass supplies the views once through the
 * constructor, and this class keeps them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class DialogCommonTipBinding extends ViewDataBinding {
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Guideline topGuideline;

    /**
     * Fields are assigned by parameter name, so a subclass must pass views in this order, which
     * differs from the field order: left button, right button, root, top guideline, bottom
     * guideline, title, content, divider.
     */
    public DialogCommonTipBinding(Object bindingComponent, android.view.View root, int localFieldCount,
            Button leftButton, Button rightButton, ConstraintLayout rootLayout, Guideline topGuideline,
            Guideline bottomGuideline, TextView titleText, TextView contentText, View dividerLine) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dividerLine = dividerLine;
    }

    /**
     * Inflates without a parent, the same as the component form with a null root and
     * attachToParent false.
     */
    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the tree joins root; with false, root only supplies layout
     * parameters for the new root view.
     */
    @NonNull
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // Both inflate paths that take a component reach this call, and a null component is handed
        // to the library unchanged.
        return (DialogCommonTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tip, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogCommonTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_tip, null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating one, using the default
     * component.
     */
    public static DialogCommonTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the dialog_common_tip layout id, so the view must be the root of a tree
        // inflated from that layout.
        return (DialogCommonTipBinding) ViewDataBinding.bind(component, view, R.layout.dialog_common_tip);
    }
}
