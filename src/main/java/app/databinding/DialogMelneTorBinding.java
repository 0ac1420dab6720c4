/*
 * Declares the typed view references for the dialog_passion_card_bind layout, along with the
 * static ways to get a binding for it. Subclasses look up the actual views and pass them into the
 * constructor, which keeps them in final fields. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with this
 * layout id. Overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from subclasses, usually reached through the static inflate and
 * bind helpers.
 */
public abstract class DialogMelneTorBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.EditText etInput;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBanner;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClear;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout contentLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bindLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView linkTipView;
    @androidx.annotation.NonNull
    public final android.widget.TextView nextView;
    /**
     * The views arrive in the order etInput, ivBanner, ivClear, contentLayout, bindLayout,
     * linkTipView, nextView. Several share a type, so swapping two of them would compile but wire
     * the wrong view to a field.
     */
    public DialogMelneTorBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText etInput, android.widget.ImageView ivBanner, android.widget.ImageView ivClear,
        android.widget.RelativeLayout contentLayout, android.widget.LinearLayout bindLayout,
        android.widget.TextView linkTipView, android.widget.TextView nextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivBanner = ivBanner;
        this.ivClear = ivClear;
        this.contentLayout = contentLayout;
        this.bindLayout = bindLayout;
        this.linkTipView = linkTipView;
        this.nextView = nextView;
    }
    @androidx.annotation.NonNull
    public static app.databinding.DialogMelneTorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * the layout params.
     */
    @androidx.annotation.NonNull
    public static app.databinding.DialogMelneTorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static app.databinding.DialogMelneTorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The result is cast to this type, so a binding of any other class for this layout id
        // throws ClassCastException here.
        return (app.databinding.DialogMelneTorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.df.framework.R.layout.dialog_passion_card_bind, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static app.databinding.DialogMelneTorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return (app.databinding.DialogMelneTorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.df.framework.R.layout.dialog_passion_card_bind, null, false, component);
    }
    /**
     * Binds a view that already shows this layout, instead of inflating a new one.
     */
    public static app.databinding.DialogMelneTorBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static app.databinding.DialogMelneTorBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (app.databinding.DialogMelneTorBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.df.framework.R.layout.dialog_passion_card_bind);
    }
}
