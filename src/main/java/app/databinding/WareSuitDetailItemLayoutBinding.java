/*
 * Holds final typed references to the suit detail item's title row (name, tag, arrow), horizontal
 * list, price area (price, origin price, sold-out text) and action area. It also provides
 * factories for R.layout.ware_suit_detail_item_layout: the inflate variants build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind variants wrap a tree already inflated. The
 * forms without a component argument use DataBindingUtil's default component, so both routes reach
 * the same two calls. WareSuitDetailItemBindingImpl extends this class and supplies the thirteen
 * views from its slot array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.garvovo.GarvoVoSuitHorizontalScrollView;

/**
 * Abstract: the root view has no field here, and the concrete subclass keeps it.
 */
public abstract class WareSuitDetailItemLayoutBinding extends ViewDataBinding {

    @NonNull

    public final TextView suiteDetailItemOriginPrice;

    @NonNull

    public final TextView suiteDetailItemPrice;

    @NonNull

    public final TextView suiteDetailItemSoldOut;

    @NonNull

    public final RelativeLayout wareSuitDetailItemActionLayout;

    @NonNull

    public final TextView wareSuitDetailItemActionTip;

    /**
     * A custom scroll view type: the subclass casts its slot to this class, so the layout must
     * hold this view or a subclass of it.
     */
    @NonNull

    public final GarvoVoSuitHorizontalScrollView wareSuitDetailItemHorizontalList;

    @NonNull

    public final RelativeLayout wareSuitDetailItemPriceLayout;

    /**
     * A LinearLayout, unlike the price and action sections, which are RelativeLayouts; the
     * subclass's cast must match.
     */
    @NonNull

    public final LinearLayout wareSuitDetailItemPriceRed;

    @NonNull

    public final ImageView wareSuitDetailItemTitleArrow;

    @NonNull

    public final RelativeLayout wareSuitDetailItemTitleLayout;

    @NonNull

    public final TextView wareSuitDetailItemTitleName;

    @NonNull

    public final TextView wareSuitDetailItemTitleTag;

    @NonNull

    public final LinearLayout wareSuitDetailItemGarvoVo;

    /**
     * Thirteen views passed by position, six of them TextViews, so a reordering that keeps the
     * types compiles and silently swaps text. Keep this list in step with the argument list in
     * WareSuitDetailItemBindingImpl.
     */
    public WareSuitDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,

            TextView suiteDetailItemOriginPrice, TextView suiteDetailItemPrice,

            TextView suiteDetailItemSoldOut, RelativeLayout wareSuitDetailItemActionLayout,

            TextView wareSuitDetailItemActionTip,

            GarvoVoSuitHorizontalScrollView wareSuitDetailItemHorizontalList,

            RelativeLayout wareSuitDetailItemPriceLayout, LinearLayout wareSuitDetailItemPriceRed,

            ImageView wareSuitDetailItemTitleArrow, RelativeLayout wareSuitDetailItemTitleLayout,

            TextView wareSuitDetailItemTitleName, TextView wareSuitDetailItemTitleTag,

            LinearLayout wareSuitDetailItemGarvoVo) {

        // The base constructor must run before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);

        this.suiteDetailItemOriginPrice = suiteDetailItemOriginPrice;

        this.suiteDetailItemPrice = suiteDetailItemPrice;

        this.suiteDetailItemSoldOut = suiteDetailItemSoldOut;

        this.wareSuitDetailItemActionLayout = wareSuitDetailItemActionLayout;

        this.wareSuitDetailItemActionTip = wareSuitDetailItemActionTip;

        this.wareSuitDetailItemHorizontalList = wareSuitDetailItemHorizontalList;

        this.wareSuitDetailItemPriceLayout = wareSuitDetailItemPriceLayout;

        this.wareSuitDetailItemPriceRed = wareSuitDetailItemPriceRed;

        this.wareSuitDetailItemTitleArrow = wareSuitDetailItemTitleArrow;

        this.wareSuitDetailItemTitleLayout = wareSuitDetailItemTitleLayout;

        this.wareSuitDetailItemTitleName = wareSuitDetailItemTitleName;

        this.wareSuitDetailItemTitleTag = wareSuitDetailItemTitleTag;

        this.wareSuitDetailItemGarvoVo = wareSuitDetailItemGarvoVo;

    }

    /**
     * Returns a binding whose root has no parent; the caller adds it to a container.
     */
    @NonNull

    public static WareSuitDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * With attach false, root only supplies layout params; with attach true and a non-null root,
     * the view is added to root.
     */
    @NonNull

    public static WareSuitDetailItemLayoutBinding inflateWithAttach(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach) {

        return inflateWithAttachComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Deprecated, but inflateWithAttach still calls it.
     */
    @Deprecated

    @NonNull

    public static WareSuitDetailItemLayoutBinding inflateWithAttachComponent(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach, @Nullable Object component) {

        // inflateInternal inflates the suit detail layout and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ware_suit_detail_item_layout, root, attach, component);

    }

    @Deprecated

    @NonNull

    public static WareSuitDetailItemLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,

            @Nullable Object component) {

        // No parent and no attach, the path used by inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ware_suit_detail_item_layout, null, false, component);

    }

    /**
     * Wraps a view already inflated from ware_suit_detail_item_layout; no views are created.
     */
    public static WareSuitDetailItemLayoutBinding bind(@NonNull View view) {

        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static WareSuitDetailItemLayoutBinding bindWithComponent(@NonNull View view,

            @Nullable Object component) {

        // bind chooses the binding class by the layout id passed here, so the cast assumes view is
        // the root of that layout.
        return (WareSuitDetailItemLayoutBinding)ViewDataBinding.bind(component, view, R.layout.ware_suit_detail_item_layout);

    }

}
