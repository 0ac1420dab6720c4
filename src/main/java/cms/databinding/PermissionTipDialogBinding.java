/*
 * Gives typed access to two views of the permission_tip_dialog layout: a ListView and a
 * GradientButton. Static factories either inflate that layout or bind to a view already inflated
 * from it. Overloads without a component add DataBindingUtil's default and delegate. Every path
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package cms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PermissionTipDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final com.df.framework.views.GradientButton nextStep;
    /**
     * Stores the two views resolved by the subclass after handing component, root and field count
     * to the parent.
     */
    public PermissionTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView listView, com.df.framework.views.GradientButton nextStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.nextStep = nextStep;
    }

    @NonNull
    public static PermissionTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PermissionTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the result joins root. With it false, root is still passed to the
        // inflater, so the views can take layout params from it.
        return (PermissionTipDialogBinding)androidx.databinding.ViewDataBinding.<PermissionTipDialogBinding>inflateInternal(inflater, com.df.module.cms.R.layout.permission_tip_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PermissionTipDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached; the caller must place the returned view, for example as dialog
        // content.
        return (PermissionTipDialogBinding)androidx.databinding.ViewDataBinding.<PermissionTipDialogBinding>inflateInternal(inflater, com.df.module.cms.R.layout.permission_tip_dialog, null, false, bindingComponent);
    }

    public static PermissionTipDialogBinding bind(@NonNull android.view.View view) {
        // Adds the default component and calls the overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionTipDialogBinding bind(@NonNull android.view.View view,
            @Nullable Object bindingComponent) {
        // Gets the binding tied to view for permission_tip_dialog and narrows it to this type.
        return (PermissionTipDialogBinding)bind(bindingComponent, view, com.df.module.cms.R.layout.permission_tip_dialog);
    }
}
