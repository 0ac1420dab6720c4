/*
 * Holds typed references to the four views of the free_shipping_head layout: two RelativeLayouts,
 * a ProgressBar and a TextView. bind attaches to a view that is already inflated, and inflate
 * creates one from the layout. Both pass the layout id to ViewDataBinding and cast what it returns
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FreeShippingHeadBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout deliveryLayout;
    /**
     * This one is the layout's root view. FreeShippingHeadBindingImpl fills it from bindings[0],
     * not from an id.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView freeShippingText;

    /**
     * The parameter order must match the casts in FreeShippingHeadBindingImpl. _localFieldCount is
     * passed on to size the superclass's table of observed fields.
     */
    public FreeShippingHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RelativeLayout deliveryLayout, RelativeLayout rootLayout, ProgressBar progressBar, TextView freeShippingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryLayout = deliveryLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.freeShippingText = freeShippingText;
    }

    public static FreeShippingHeadBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreeShippingHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only because this layout id belongs to this class.
        return (FreeShippingHeadBinding) bind(bindingComponent, view, com.df.framework.R.layout.free_shipping_head);
    }

    @NonNull
    public static FreeShippingHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeShippingHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the view to root. With root null, the XML
        // layout parameters are dropped.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeShippingHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the resource and returns the binding for its root.
        return (FreeShippingHeadBinding) ViewDataBinding.inflateInternal(inflater, com.df.framework.R.layout.free_shipping_head, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FreeShippingHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Same as the overload above with a null parent and no attaching.
        return (FreeShippingHeadBinding) ViewDataBinding.inflateInternal(inflater, com.df.framework.R.layout.free_shipping_head, null, false, bindingComponent);
    }
}
