/*
 * Typed access to the search_address_history_item layout, which holds one text view. inflate and
 * bind go through the data-binding runtime with the default component, and
 * SearchAddressHistoryItemBindingImpl fills textView.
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
 * Typed holder for search_address_history_item: one address searched before.
 */
public abstract class SearchAddressHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The text view is stored as given; _localFieldCount is passed on as the runtime's count of
     * observed fields.
     */
    public SearchAddressHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static SearchAddressHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent only lends layout parameters and the row is not
        // added to it here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_address_history_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAddressHistoryItemBinding bind(@NonNull View view) {
        // Only valid on a view inflated from search_address_history_item, since the result is cast
        // to this binding type.
        return (SearchAddressHistoryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_address_history_item);
    }
}
