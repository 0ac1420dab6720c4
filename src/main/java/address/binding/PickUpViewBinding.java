/*
 * Typed access to the pick_up_view layout. The static inflate and bind methods get the binding
 * from the data-binding runtime with the default component, and PickUpViewBindingImpl supplies the
 * list view through this constructor.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.address.R;

/**
 * Typed holder for pick_up_view: the list of pick-up stores.
 */
public abstract class PickUpViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view is kept exactly as passed in; _localFieldCount is handed to the runtime as the
     * number of observed fields.
     */
    public PickUpViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PickUpViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pick_up_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PickUpViewBinding bind(@NonNull View view) {
        // The view must have been inflated from pick_up_view, because the cast relies on the
        // runtime returning the binding for that layout.
        return (PickUpViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pick_up_view);
    }
}
