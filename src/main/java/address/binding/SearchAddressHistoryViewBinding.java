/*
 * Typed access to the search_address_history_view layout: the image button and the swipe-menu list
 * of earlier searches. inflate and bind create the binding through the data-binding runtime with
 * the default component, and SearchAddressHistoryViewBindingImpl passes both views into the
 * constructor.
 */
package address.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.df.module.address.R;

/**
 * Typed holder for search_address_history_view: the clear button and the swipe-to-delete list of
 * places searched before.
 */
public abstract class SearchAddressHistoryViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SwipeMenuListView swipeMenuListView;

    /**
     * Both views are stored as passed; the field count goes to the runtime as the number of
     * observed fields.
     */
    public SearchAddressHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, SwipeMenuListView swipeMenuListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.swipeMenuListView = swipeMenuListView;
    }

    @NonNull
    public static SearchAddressHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only gives layout parameters, so the caller must add the
        // returned view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_address_history_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchAddressHistoryViewBinding bind(@NonNull View view) {
        // The view has to come from search_address_history_view, since the result is cast to this
        // binding type.
        return (SearchAddressHistoryViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_address_history_view);
    }
}
