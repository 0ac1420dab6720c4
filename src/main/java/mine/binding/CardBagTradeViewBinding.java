/*
 * Keeps the empty-state view and the list view of the card_bag_new_mt_trade_view layout in final
 * fields that the constructor sets once. The inflate overloads create the layout through the data
 * binding library, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component argument look up DataBindingUtil's default component and forward to the deprecated
 * variant that takes one. The library chooses the concrete class to return from the layout id.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.EmptyView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;

public abstract class CardBagTradeViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final JazzyListView listView;

    /**
     * Subclasses pass in child views they have already resolved. localFieldCount is the number of
     * observable fields the base class tracks.
     */
    public CardBagTradeViewBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyView emptyView
        , JazzyListView listView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @NonNull
    public static CardBagTradeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardBagTradeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardBagTradeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout params, and supplies none when it is null.
        return ViewDataBinding.<CardBagTradeViewBinding>inflateInternal(inflater, R.layout.card_bag_new_mt_trade_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CardBagTradeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CardBagTradeViewBinding>inflateInternal(inflater, R.layout.card_bag_new_mt_trade_view, null, false, bindingComponent);
    }
    public static CardBagTradeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardBagTradeViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only succeeds when view was inflated from card_bag_new_mt_trade_view.
        return (CardBagTradeViewBinding)bind(bindingComponent, view, R.layout.card_bag_new_mt_trade_view);
    }
}
