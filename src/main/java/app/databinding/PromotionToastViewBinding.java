/*
 * Holds the icon and text views of the promotion_toast_view layout. bind wraps a view that is
 * already inflated, and the inflate overloads create one. All of them pass the layout id to
 * ViewDataBinding and cast the result to this type.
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

public abstract class PromotionToastViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView toastIcon;
    @NonNull
    public final TextView toastText;

    /**
     * A subclass must pass the icon before the text, since fields are set by parameter position.
     * _localFieldCount goes to the superclass unchanged.
     */
    public PromotionToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView toastIcon, TextView toastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toastIcon = toastIcon;
        this.toastText = toastText;
    }

    public static PromotionToastViewBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromotionToastViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on this layout id matching this class.
        return (PromotionToastViewBinding) bind(bindingComponent, view, R.layout.promotion_toast_view);
    }

    @NonNull
    public static PromotionToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // With attachToRoot true, the toast view is added to root. When root is null, the XML
        // layout parameters are dropped.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PromotionToastViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the resource and returns the binding for its root.
        return (PromotionToastViewBinding) inflateInternal(inflater, R.layout.promotion_toast_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PromotionToastViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Same as the overload above with root null and attachToRoot false.
        return (PromotionToastViewBinding) inflateInternal(inflater, R.layout.promotion_toast_view, null, false, bindingComponent);
    }
}
