/*
 * Provides typed access to the order_google_map_container layout: two FrameLayouts and a
 * DMLottieAnimationView, each held in a final field. All static bind and inflate overloads reach
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.order_google_map_container. They pass DataBindingUtil.getDefaultComponent() when the
 * caller gives no component and cast the returned binding to this type.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.order.R;

public abstract class OrderGoogleMapContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mapRoot;
    @NonNull
    public final DMLottieAnimationView loadingAnimation;
    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Views arrive from a subclass in the order mapRoot, loadingAnimation, mapContainer; all three
     * are stored as given and never reassigned.
     */
    public OrderGoogleMapContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mapRoot
        , DMLottieAnimationView loadingAnimation
        , FrameLayout mapContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapRoot = mapRoot;
        this.loadingAnimation = loadingAnimation;
        this.mapContainer = mapContainer;
    }

    //region bind
    public static OrderGoogleMapContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static OrderGoogleMapContainerBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Needs a view inflated from order_google_map_container; the layout id decides which
        // binding class the library builds.
        return (OrderGoogleMapContainerBinding)ViewDataBinding.bind(component, view, R.layout.order_google_map_container);
    }

    @NonNull
    public static OrderGoogleMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static OrderGoogleMapContainerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps LayoutInflater semantics: root supplies layout parameters, and attachToRoot true
        // also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderGoogleMapContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (OrderGoogleMapContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_google_map_container,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderGoogleMapContainerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a container itself.
        return (OrderGoogleMapContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_google_map_container,
                null, false, component);
    }
    //endregion
}
