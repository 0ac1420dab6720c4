/*
 * Exposes the eight views of layout item_cart_store_slave_head, among them a NetImageView and an
 * ImageView, as final fields. Callers either inflate a new tree or wrap an existing one with bind.
 * Each overload without a component argument forwards to its deprecated counterpart with the
 * default component, and that counterpart calls ViewDataBinding and casts the result to this type.
 * A subclass for this layout supplies every view through the constructor.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.trade.R;

public abstract class CartStoreSlaveHeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final NetImageView storeLogo;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View cartStoreShadowDivider;

    @NonNull
    public final TextView performanceTypeText;

    @NonNull
    public final ImageView homeEntryLayout;

    @NonNull
    public final LinearLayout storeInfoLayout;

    @NonNull
    public final LinearLayout headContainer;

    /**
     * Four of the parameters are LinearLayout and are told apart only by position;
     * CartStoreSlaveHeadBindingImpl passes slots 1, 0, 4 and 3 for backgroundLayout,
     * contentLayout, storeInfoLayout and headContainer, so a reorder here must be matched there.
     */
    public CartStoreSlaveHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout backgroundLayout, NetImageView storeLogo, LinearLayout contentLayout,
            View cartStoreShadowDivider, TextView performanceTypeText, ImageView homeEntryLayout,
            LinearLayout storeInfoLayout, LinearLayout headContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.storeLogo = storeLogo;
        this.contentLayout = contentLayout;
        this.cartStoreShadowDivider = cartStoreShadowDivider;
        this.performanceTypeText = performanceTypeText;
        this.homeEntryLayout = homeEntryLayout;
        this.storeInfoLayout = storeInfoLayout;
        this.headContainer = headContainer;
    }

    @NonNull
    public static CartStoreSlaveHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload, with the component from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartStoreSlaveHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, and a null root gives none.
        return (CartStoreSlaveHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_store_slave_head, root, attachToRoot, component);
    }

    @NonNull
    public static CartStoreSlaveHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartStoreSlaveHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes produce no layout parameters
        // until the caller attaches the view.
        return (CartStoreSlaveHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_store_slave_head, null, false, component);
    }

    public static CartStoreSlaveHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartStoreSlaveHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_cart_store_slave_head, because the
        // library chooses the binding class by that layout id.
        return (CartStoreSlaveHeadBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_store_slave_head);
    }
}
