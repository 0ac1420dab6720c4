/*
 * Holds the views of the free_shipping_progress layout: a ConstraintLayout containing a
 * ProgressBar, a TextView and an ImageView, plus a start and an end Guideline. Callers get the
 * binding through bind or one of the inflate overloads. Each of these passes the layout id to
 * ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

public abstract class FreeShippingProgressBinding extends ViewDataBinding {
    /**
     * Guidelines are invisible ConstraintLayout anchors that other views are positioned against.
     * Moving one, for example with setGuidelinePercent, moves everything constrained to it.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ConstraintLayout progressLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ImageView progressImage;
    @NonNull
    public final Guideline guidelineEnd;

    /**
     * Views are assigned by position. An implementing class must pass them in this order, starting
     * with the start Guideline and ending with the end Guideline.
     */
    public FreeShippingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Guideline guidelineStart, ConstraintLayout progressLayout, ProgressBar progressBar, TextView progressText,
                                          ImageView progressImage, Guideline guidelineEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.progressImage = progressImage;
        this.guidelineEnd = guidelineEnd;
    }

    public static FreeShippingProgressBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FreeShippingProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from free_shipping_progress.
        return (FreeShippingProgressBinding) bind(bindingComponent, view, R.layout.free_shipping_progress);
    }

    @NonNull
    public static FreeShippingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FreeShippingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root. When root is null, the XML layout
        // parameters are not applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FreeShippingProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds, returning the binding for the root.
        return (FreeShippingProgressBinding) inflateInternal(inflater, R.layout.free_shipping_progress, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FreeShippingProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Same as the overload above with root null and attachToRoot false.
        return (FreeShippingProgressBinding) inflateInternal(inflater, R.layout.free_shipping_progress, null, false, bindingComponent);
    }
}
