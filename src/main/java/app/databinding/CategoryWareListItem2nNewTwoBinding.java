/*
 * Holds typed references to the views of the category ware list item layout, so callers reach them
 * without looking up ids. A subclass hands every view to the constructor in one pass. The static
 * methods either inflate R.layout.categorypage_warelist_item_2n_new_two and return a new binding,
 * or wrap a view already inflated from it. The forms without a component argument delegate to the
 * component-taking ones with DataBindingUtil's default component, so all of them end in the same
 * two ViewDataBinding calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.CateNuberAddButton;
import com.df.framework.views.TagsImageView;

/**
 * Abstract: instances are of a subclass that maps the inflated view tree onto the constructor
 * arguments. Every view field is final and set once there, so a layout change needs both the field
 * list and that mapping updated.
 */
public abstract class CategoryWareListItem2nNewTwoBinding extends ViewDataBinding {

    @NonNull

    public final Button btnCombo;

    @NonNull

    public final Button btnFindBottom;

    @NonNull

    public final Button btnView;

    @NonNull

    public final Button btnWareSoldOut;

    @NonNull

    public final Button btnWareStatus;

    @NonNull

    public final TextView cartWareNameTv;

    @NonNull

    public final TagsImageView cartWarePictureIv;

    @NonNull

    public final TextView cartWarePriceTv;

    @NonNull

    public final LinearLayout cornerMarkRoot;

    /**
     * The outermost view of the item; CategoryWareListItemBindingImpl fills it from slot 0 of its
     * view array, the root.
     */
    @NonNull

    public final RelativeLayout rootLayout;

    @NonNull

    public final LinearLayout llShop;

    @NonNull

    public final TextView multiPromotionTv;

    @NonNull

    public final View multiPromotionView;

    @NonNull

    public final LinearLayout priceRoot;

    @NonNull

    public final TextView productSpecTv;

    @NonNull

    public final RelativeLayout rightRoot;

    @NonNull

    public final TextView storeName;

    @NonNull

    public final RelativeLayout topRoot;

    @NonNull

    public final Button wareAddToCart;

    @NonNull

    public final View wareDividerView;

    @NonNull

    public final CateNuberAddButton wareNumberBtn;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view in the layout must be of that
     * type or the subclass's cast throws.
     */
    @NonNull

    public final AppCompatTextView wareOriginPriceTv;

    @NonNull

    public final ImageView warePresaleIv;

    @NonNull

    public final TextView wareStatusTv;

    @NonNull

    public final TextView wareTvPromotion;

    @NonNull

    public final ImageView wareVideoIv;

    /**
     * Views are matched by position, and there are five Buttons and eight TextViews among them, so
     * a reordering that keeps the types compiles yet binds the wrong view.
     * CategoryWareListItemBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    public CategoryWareListItem2nNewTwoBinding(Object _bindingComponent, View _root,

            int _localFieldCount, Button btnCombo, Button btnFindBottom, Button btnView,

            Button btnWareSoldOut, Button btnWareStatus, TextView cartWareNameTv,

            TagsImageView cartWarePictureIv, TextView cartWarePriceTv,

            LinearLayout cornerMarkRoot, RelativeLayout rootLayout, LinearLayout llShop,

            TextView multiPromotionTv, View multiPromotionView, LinearLayout priceRoot,

            TextView productSpecTv, RelativeLayout rightRoot, TextView storeName,

            RelativeLayout topRoot, Button wareAddToCart, View wareDividerView,

            CateNuberAddButton wareNumberBtn, AppCompatTextView wareOriginPriceTv,

            ImageView warePresaleIv, TextView wareStatusTv, TextView wareTvPromotion,

            ImageView wareVideoIv) {

        // The base constructor runs first and records the component and root view; the fields are
        // assigned after it and never change.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnCombo = btnCombo;

        this.btnFindBottom = btnFindBottom;

        this.btnView = btnView;

        this.btnWareSoldOut = btnWareSoldOut;

        this.btnWareStatus = btnWareStatus;

        this.cartWareNameTv = cartWareNameTv;

        this.cartWarePictureIv = cartWarePictureIv;

        this.cartWarePriceTv = cartWarePriceTv;

        this.cornerMarkRoot = cornerMarkRoot;

        this.rootLayout = rootLayout;

        this.llShop = llShop;

        this.multiPromotionTv = multiPromotionTv;

        this.multiPromotionView = multiPromotionView;

        this.priceRoot = priceRoot;

        this.productSpecTv = productSpecTv;

        this.rightRoot = rightRoot;

        this.storeName = storeName;

        this.topRoot = topRoot;

        this.wareAddToCart = wareAddToCart;

        this.wareDividerView = wareDividerView;

        this.wareNumberBtn = wareNumberBtn;

        this.wareOriginPriceTv = wareOriginPriceTv;

        this.warePresaleIv = warePresaleIv;

        this.wareStatusTv = wareStatusTv;

        this.wareTvPromotion = wareTvPromotion;

        this.wareVideoIv = wareVideoIv;

    }

    /**
     * The result has no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull

    public static CategoryWareListItem2nNewTwoBinding inflate(@NonNull LayoutInflater inflater) {

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * With attach true and a non-null root, the new view is added to root; with attach false, root
     * only supplies layout params.
     */
    @NonNull

    public static CategoryWareListItem2nNewTwoBinding inflateWithAttach(@NonNull LayoutInflater inflater,

            @Nullable ViewGroup root, boolean attach) {

        return inflateWithAttachComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Marked deprecated, yet inflateWithAttach still routes through it.
     */
    @Deprecated

    @NonNull

    public static CategoryWareListItem2nNewTwoBinding inflateWithAttachComponent(

            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach,

            @Nullable Object component) {

        // inflateInternal inflates the item layout through DataBindingUtil and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.categorypage_warelist_item_2n_new_two, root, attach, component);

    }

    @Deprecated

    @NonNull

    public static CategoryWareListItem2nNewTwoBinding inflateWithComponent(@NonNull LayoutInflater inflater,

            @Nullable Object component) {

        // Same call as above, with no parent and no attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.categorypage_warelist_item_2n_new_two, null, false, component);

    }

    /**
     * Wraps a view already inflated from this layout; no new views are created.
     */
    public static CategoryWareListItem2nNewTwoBinding bind(@NonNull View view) {

        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static CategoryWareListItem2nNewTwoBinding bindWithComponent(@NonNull View view,

            @Nullable Object component) {

        // The cast assumes view is the root of this same layout, since bind looks up the binding
        // class by the layout id given here.
        return (CategoryWareListItem2nNewTwoBinding)ViewDataBinding.bind(component, view, R.layout.categorypage_warelist_item_2n_new_two);

    }

}
