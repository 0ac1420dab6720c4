/*
 * Holds typed handles to the three views of the item_combo_title layout: the group name TextView,
 * the limit TextView and a ComboCompleteView for the group status. There are no bindable
 * variables. The static overloads build an instance by inflating item_combo_title or by attaching
 * to a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding and cast the result.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;
import com.df.module.garvovo.view.ComboCompleteView;

abstract public class ItemComboTitleBinding extends ViewDataBinding {

    @NonNull
    final public ComboCompleteView tvComboGroupStatus;
    @NonNull
    final public TextView tvComboGroupName;
    @NonNull
    final public TextView tvComboLimit;

    /**
     * Takes the views in the order name, status, limit, which differs from the field order, and
     * forwards the local field count to ViewDataBinding unchanged.
     */
    public ItemComboTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvComboGroupName, ComboCompleteView tvComboGroupStatus, TextView tvComboLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComboGroupName = tvComboGroupName;
        this.tvComboGroupStatus = tvComboGroupStatus;
        this.tvComboLimit = tvComboLimit;
    }

    @NonNull
    public static ItemComboTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComboTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComboTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the inflated layout must map to an
        // ItemComboTitleBinding or the cast throws.
        return (ItemComboTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemComboTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached.
        return (ItemComboTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_title, null, false, component);
    }

    public static ItemComboTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComboTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_combo_title layout for the cast to succeed.
        return (ItemComboTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_combo_title);
    }
}
