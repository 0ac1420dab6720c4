/*
 * Exposes the increase button, count ticker and decrease button of the view_ware_count layout,
 * plus one bindable WareCountView variable. Instances come from inflate or bind, which resolve
 * through ViewDataBinding with the default component. setWareCount, implemented in
 * ViewWareCountBindingImpl, stores the variable and schedules the pass that wires the three click
 * listeners.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;
import com.df.module.garvovo.view.DMTickerView;
import com.df.module.garvovo.view.WareCountView;

public abstract class ViewWareCountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView increaseButton;
    @NonNull
    public final DMTickerView countTicker;
    @NonNull
    public final ImageView decreaseButton;
    /**
     * Null until setWareCount runs; while it is null, the bind pass leaves all three views without
     * click listeners.
     */
    @Bindable
    public WareCountView wareCount;

    /**
     * Parameters run increase, ticker, decrease; the subclass fills them from binding slots 3, 2
     * and 1.
     */
    public ViewWareCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView increaseButton, DMTickerView countTicker, ImageView decreaseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.increaseButton = increaseButton;
        this.countTicker = countTicker;
        this.decreaseButton = decreaseButton;
    }

    public abstract void setWareCount(@Nullable WareCountView wareCount);

    @Nullable
    public WareCountView getWareCount() {
        return wareCount;
    }

    @NonNull
    public static ViewWareCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no parent-based
        // layout parameters.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewWareCountBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, together with the default component.
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWareCountBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWareCountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ware_count, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewWareCountBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ware_count, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewWareCountBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a view_ware_count layout for the cast to succeed.
        return (ViewWareCountBinding) ViewDataBinding.bind(component, view, R.layout.view_ware_count);
    }
}
