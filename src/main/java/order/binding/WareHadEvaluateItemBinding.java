/*
 * Gives typed access to the item_ware_had_evaluate_view layout: an AutoChangeLineViewGroup, a
 * TextView, a divider View, a LinearLayout, and two included layouts held as their own binding
 * objects. A subclass constructor sets all the fields once, in declared order. The static bind and
 * inflate overloads all route to ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.item_ware_had_evaluate_view. They supply DataBindingUtil.getDefaultComponent() when no
 * component is passed and cast the result to this type.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.module.order.R;

public abstract class WareHadEvaluateItemBinding extends ViewDataBinding {

    @NonNull
    public final AutoChangeLineViewGroup autoChangeLineGroup;
    /**
     * Typed as DeliveryEvaluateBinding here and IncludeWareHadEvaluateWareViewBinding below,
     * rather than as views; the views inside each included layout are reached through these
     * objects.
     */
    @NonNull
    public final DeliveryEvaluateBinding includedFooter;
    @NonNull
    public final IncludeWareHadEvaluateWareViewBinding includedTagView;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A subclass passes located views by position, so swapped arguments of compatible types would
     * still compile but bind the wrong views.
     */
    public WareHadEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoChangeLineViewGroup autoChangeLineGroup
        , DeliveryEvaluateBinding includedFooter
        , IncludeWareHadEvaluateWareViewBinding includedTagView
        , TextView summaryText
        , View divider
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoChangeLineGroup = autoChangeLineGroup;
        this.includedFooter = includedFooter;
        this.includedTagView = includedTagView;
        this.summaryText = summaryText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

    //region bind
    public static WareHadEvaluateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WareHadEvaluateItemBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The view has to come from item_ware_had_evaluate_view; the layout id selects the binding
        // class built for it.
        return (WareHadEvaluateItemBinding)ViewDataBinding.bind(component, view, R.layout.item_ware_had_evaluate_view);
    }

    @NonNull
    public static WareHadEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static WareHadEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters; attachToRoot true also adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WareHadEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (WareHadEvaluateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ware_had_evaluate_view,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WareHadEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates without a parent or attachment; the caller adds the returned view to a
        // container.
        return (WareHadEvaluateItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ware_had_evaluate_view,
                null, false, component);
    }
    //endregion
}
