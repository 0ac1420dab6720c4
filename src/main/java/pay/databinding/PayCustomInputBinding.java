/*
 * Exposes the views of the pay_custom_input layout as final fields, namely an ImageView, ten
 * PasswordInputView fields named input0 to input9, a LinearLayout and a FrameLayout, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pay_custom_input
 * and casts the result to this type. The two-argument and three-argument forms supply the binding
 * component and then delegate to the deprecated forms that take one.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.module.pay.R;
import com.df.module.pay.view.PasswordInputView;

public abstract class PayCustomInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView deleteButton;
    @NonNull
    public final PasswordInputView input0;
    @NonNull
    public final PasswordInputView input1;
    @NonNull
    public final PasswordInputView input2;
    @NonNull
    public final PasswordInputView input3;
    @NonNull
    public final PasswordInputView input4;
    @NonNull
    public final PasswordInputView input5;
    @NonNull
    public final PasswordInputView input6;
    @NonNull
    public final PasswordInputView input7;
    @NonNull
    public final PasswordInputView input8;
    @NonNull
    public final PasswordInputView input9;
    @NonNull
    public final android.widget.LinearLayout keypadLayout;
    @NonNull
    public final FrameLayout toggleView;

    /**
     * Parameters arrive in declaration order, not in the order the views appear in the layout;
     * PayCustomInputBindingImpl reorders its array slots to match this list, for example passing
     * slot 11 as input0 and slot 0 as keypadLayout.
     */
    public PayCustomInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteButton, PasswordInputView input0, PasswordInputView input1,
        PasswordInputView input2, PasswordInputView input3, PasswordInputView input4,
        PasswordInputView input5, PasswordInputView input6, PasswordInputView input7,
        PasswordInputView input8, PasswordInputView input9, LinearLayout keypadLayout,
        FrameLayout toggleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.input0 = input0;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.keypadLayout = keypadLayout;
        this.toggleView = toggleView;
    }

    /**
     * The overloads that take no binding component pass the value of DataBindingUtil.getDefaultComponent() in its place.
     */
    @NonNull
    public static PayCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast in the two-argument form depends on pay_custom_input resolving to a
        // PayCustomInputBinding subclass.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayCustomInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayCustomInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // provides layout parameters.
        return (PayCustomInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pay_custom_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PayCustomInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false yields a detached view that the caller must place in
        // a parent itself.
        return (PayCustomInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pay_custom_input, null, false, bindingComponent);
    }

    public static PayCustomInputBinding bind(@NonNull View view) {
        // Wraps a view inflated from pay_custom_input without inflating again; the view must come
        // from that layout for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayCustomInputBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here is what selects the binding class for the given view.
        return (PayCustomInputBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pay_custom_input);
    }
}
