/*
 * Exposes the order_goods_item layout as twenty-seven final fields: twenty-six views of several
 * widget types and one included layout held as its own binding object. A subclass finds these
 * views and passes them through the constructor in a fixed positional order, after which the
 * fields never change. The static bind and inflate overloads all funnel into ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.order_goods_item. They use
 * DataBindingUtil.getDefaultComponent() when no component is given and cast the result to this
 * type.
 */
package order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.order.R;
import com.df.module.order.view.BtnsListCotainer;
import com.df.module.order.view.HeadPhotoContainer;
import com.df.module.order.view.MTCardTipView;
import com.df.module.order.view.OrderWaresView;

public abstract class OrderGoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final BtnsListCotainer btnsListContainer;
    @NonNull
    public final HeadPhotoContainer headPhotoContainer;
    @NonNull
    public final NetImageView statusIcon;
    @NonNull
    public final RelativeLayout orderCardLayout;
    @NonNull
    public final MTCardTipView mtCardTipView;
    @NonNull
    public final NetImageView shopLogo;
    @NonNull
    public final LinearLayout orderItemInfo;
    @NonNull
    public final LinearLayout orderItemLayout;
    @NonNull
    public final RelativeLayout orderNoLayout;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderPickTime;
    @NonNull
    public final TextView orderPickUpTimeTitle;
    @NonNull
    public final RelativeLayout orderPlacedLayout;
    @NonNull
    public final TextView orderPlacedText;
    @NonNull
    public final RelativeLayout orderShopLayout;
    @NonNull
    public final TextView orderStoreText;
    /**
     * Typed as a binding rather than a view: the views of the included layout are reached through
     * this object, which also carries its own pending-update state.
     */
    @NonNull
    public final IncludeOrderTagViewBinding includeOrderTag;
    @NonNull
    public final LinearLayout orderTimeLayout;
    @NonNull
    public final OrderWaresView orderWaresView;
    @NonNull
    public final RelativeLayout parentOrderNoLayout;
    @NonNull
    public final TextView parentOrderNoText;
    @NonNull
    public final RelativeLayout orderItemLayoutRoot;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvOrderPriceDes;
    @NonNull
    public final TextView tvShopTotal;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final View viewLine;

    /**
     * Parameters must arrive in exactly this order, because the implementation passes slot entries
     * by position. Reordering here without reordering there would assign views to the wrong
     * fields, or fail a cast at runtime when the types differ.
     */
    public OrderGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BtnsListCotainer btnsListContainer
        , HeadPhotoContainer headPhotoContainer
        , NetImageView statusIcon
        , RelativeLayout orderCardLayout
        , MTCardTipView mtCardTipView
        , NetImageView shopLogo
        , LinearLayout orderItemInfo
        , LinearLayout orderItemLayout
        , RelativeLayout orderNoLayout
        , TextView orderNoText
        , TextView orderPickTime
        , TextView orderPickUpTimeTitle
        , RelativeLayout orderPlacedLayout
        , TextView orderPlacedText
        , RelativeLayout orderShopLayout
        , TextView orderStoreText
        , IncludeOrderTagViewBinding includeOrderTag
        , LinearLayout orderTimeLayout
        , OrderWaresView orderWaresView
        , RelativeLayout parentOrderNoLayout
        , TextView parentOrderNoText
        , RelativeLayout orderItemLayoutRoot
        , TextView tvOrderPrice
        , TextView tvOrderPriceDes
        , TextView tvShopTotal
        , TextView tvOrderStatus
        , View viewLine
    ) {
        // The local field count passed up tells the base class how many observed objects this
        // binding tracks; the implementation passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnsListContainer = btnsListContainer;
        this.headPhotoContainer = headPhotoContainer;
        this.statusIcon = statusIcon;
        this.orderCardLayout = orderCardLayout;
        this.mtCardTipView = mtCardTipView;
        this.shopLogo = shopLogo;
        this.orderItemInfo = orderItemInfo;
        this.orderItemLayout = orderItemLayout;
        this.orderNoLayout = orderNoLayout;
        this.orderNoText = orderNoText;
        this.orderPickTime = orderPickTime;
        this.orderPickUpTimeTitle = orderPickUpTimeTitle;
        this.orderPlacedLayout = orderPlacedLayout;
        this.orderPlacedText = orderPlacedText;
        this.orderShopLayout = orderShopLayout;
        this.orderStoreText = orderStoreText;
        this.includeOrderTag = includeOrderTag;
        this.orderTimeLayout = orderTimeLayout;
        this.orderWaresView = orderWaresView;
        this.parentOrderNoLayout = parentOrderNoLayout;
        this.parentOrderNoText = parentOrderNoText;
        this.orderItemLayoutRoot = orderItemLayoutRoot;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderPriceDes = tvOrderPriceDes;
        this.tvShopTotal = tvShopTotal;
        this.tvOrderStatus = tvOrderStatus;
        this.viewLine = viewLine;
    }

    //region bind
    public static OrderGoodsItemBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated order_goods_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static OrderGoodsItemBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // The layout id selects which binding class the library builds for the view; the cast
        // assumes that class extends this one.
        return (OrderGoodsItemBinding)ViewDataBinding.bind(component, view, R.layout.order_goods_item);
    }

    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater rules: root gives layout parameters, and
        // attachToRoot true also adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return (OrderGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_goods_item,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller is responsible for placing
        // the returned root view.
        return (OrderGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_goods_item,
                null, false, component);
    }
    //endregion
}
