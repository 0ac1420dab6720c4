/*
 * Typed access to the search_address_item_view layout, one search result with a title and a
 * snippet text view. inflate and bind obtain the binding from the data-binding runtime with the
 * default component, and SearchAddressItemViewBindingImpl hands both text views to the
 * constructor.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.address.R;

/**
 * Typed holder for search_address_item_view: one place found by the address search, its name and address.
 */
public abstract class SearchAddressItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView snippetTextView;

    /**
     * Both text views are kept as passed; the field count goes to the runtime as the number of
     * observed fields.
     */
    public SearchAddressItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTextView, TextView snippetTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.snippetTextView = snippetTextView;
    }

    @NonNull
    public static SearchAddressItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only provides layout parameters and the caller
        // attaches the row.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_address_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAddressItemViewBinding bind(@NonNull View view) {
        // Only valid for a view inflated from search_address_item_view, because the result is cast
        // to this binding.
        return (SearchAddressItemViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_address_item_view);
    }
}
