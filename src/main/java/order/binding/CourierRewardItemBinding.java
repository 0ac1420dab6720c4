/*
 * Gives typed access to the two text views of the item_courier_reward layout, and offers static
 * entry points that inflate that layout or attach to a view already inflated from it. Each bind
 * and inflate overload forwards, directly or through another overload, to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.item_courier_reward. When the caller gives no
 * component, it fills in DataBindingUtil.getDefaultComponent(), and it casts the returned binding
 * to this type.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.order.R;

public abstract class CourierRewardItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView rewardAmountText;
    @NonNull
    public final TextView rewardText;

    /**
     * A subclass supplies views it has already located in the layout; both fields are final, so a
     * binding keeps the same two view objects once it is built.
     */
    public CourierRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rewardAmountText
        , TextView rewardText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardAmountText = rewardAmountText;
        this.rewardText = rewardText;
    }

    //region bind
    public static CourierRewardItemBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated item_courier_reward layout; the
        // overload below, which takes a component, does the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CourierRewardItemBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        return (CourierRewardItemBinding)ViewDataBinding.bind(component, view, R.layout.item_courier_reward);
    }

    @NonNull
    public static CourierRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static CourierRewardItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourierRewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, also receives the
        // inflated view as a child, following LayoutInflater's rules.
        return (CourierRewardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_courier_reward,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CourierRewardItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent, so the returned root has no container-derived layout parameters
        // and is not attached anywhere; the caller must add it.
        return (CourierRewardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_courier_reward,
                null, false, component);
    }
    //endregion
}
