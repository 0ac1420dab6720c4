/*
 * Gives typed access to the single name text view of the combo child item layout. The static
 * methods either inflate R.layout.item_ware_combo_child or bind to an existing view of it.
 * ItemComboChildBindingImpl extends this class: it passes the text view from slot 1 and keeps the
 * root in its own field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;

/**
 * Abstract: the root view has no field here, so subclasses hold it themselves if they need it.
 */
public abstract class ItemWareComboChildBinding extends ViewDataBinding {

    @NonNull

    public final TextView tvComboChildName;

    /**
     * Only one view is passed, so this parameter list cannot get out of order.
     */
    public ItemWareComboChildBinding(Object _bindingComponent, View _root, int _localFieldCount,

            TextView tvComboChildName) {

        // The base constructor runs first; the single field is assigned after it.
        super(_bindingComponent, _root, _localFieldCount);

        this.tvComboChildName = tvComboChildName;

    }

    /**
     * Uses the default component; the result is not attached to any parent.
     */
    @NonNull

    public static ItemWareComboChildBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * root only supplies layout params unless attach is true, in which case the view is added to
     * it.
     */
    @NonNull

    public static ItemWareComboChildBinding inflateWithAttach(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach) {

        return inflateWithAttachComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    @NonNull

    public static ItemWareComboChildBinding inflateWithAttachComponent(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach, @Nullable Object component) {

        // inflateInternal inflates item_ware_combo_child and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ware_combo_child, root, attach, component);

    }

    @Deprecated

    @NonNull

    public static ItemWareComboChildBinding inflateWithComponent(@NonNull LayoutInflater inflater,

            @Nullable Object component) {

        // No parent and no attach, the path used by inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ware_combo_child, null, false, component);

    }

    /**
     * Wraps a view already inflated from item_ware_combo_child.
     */
    public static ItemWareComboChildBinding bind(@NonNull View view) {

        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemWareComboChildBinding bindWithComponent(@NonNull View view,

            @Nullable Object component) {

        // The cast assumes view is the root of the layout whose id is passed here.
        return (ItemWareComboChildBinding)ViewDataBinding.bind(component, view, R.layout.item_ware_combo_child);

    }

}
