/*
 * Binds a product row of the category page list. Its RelativeLayout root holds two find buttons,
 * picture, name, price and original-price texts, a right-hand container, a divider, a quantity
 * button, presale and video images, a scrolling promotion strip, a status text and a promotion
 * container. Callers either inflate through the overloads or bind a row they already have. bind
 * looks up all fourteen children by ID and builds the instance only if none is absent; otherwise
 * it throws with the first absent ID. Fields are final and never change after construction.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.category.R;

/**
 * View binding implementation for {@code categorypage_warelist_item.xml} resource.
 */
public final class WareListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the ID btn_find_bottom.
     */
    @NonNull
    public final Button findBottomButton;

    /**
     * Filled from the ID btn_find_right.
     */
    @NonNull
    public final Button findRightButton;

    /**
     * Filled from the ID cart_ware_name_tv, as are the picture and price fields below from their
     * cart_ware IDs.
     */
    @NonNull
    public final TextView wareNameText;

    @NonNull
    public final TagsImageView warePictureImage;

    @NonNull
    public final TextView warePriceText;

    @NonNull
    public final RelativeLayout rightRoot;

    /**
     * Declared as a plain View, so a view of any type under this ID is accepted.
     */
    @NonNull
    public final View wareDividerView;

    /**
     * Filled from the ID ware_number_btn. The lookup result is cast to NumberAddButton, so a view
     * of another class under that ID throws ClassCastException in bind.
     */
    @NonNull
    public final NumberAddButton wareNumberButton;

    @NonNull
    public final TextView wareOriginPriceText;

    @NonNull
    public final ImageView warePresaleImage;

    /**
     * Must be a HorizontalScrollView; bind's assignment casts to that type.
     */
    @NonNull
    public final HorizontalScrollView warePromotionLayout;

    @NonNull
    public final TextView wareStatusText;

    /**
     * Declared as a RelativeLayout even though its name contains tv; bind casts the lookup result
     * to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout wareTvPromotion;

    @NonNull
    public final ImageView wareVideoImage;

    /**
     * Stores all fifteen views as given with no checks; bind is the path that makes sure none of
     * them is null.
     */
    public WareListItemBinding(@NonNull RelativeLayout rootView, @NonNull Button findBottomButton,
                                @NonNull Button findRightButton, @NonNull TextView wareNameText,
                                @NonNull TagsImageView warePictureImage, @NonNull TextView warePriceText,
                                @NonNull RelativeLayout rightRoot, @NonNull View wareDividerView,
                                @NonNull NumberAddButton wareNumberButton, @NonNull TextView wareOriginPriceText,
                                @NonNull ImageView warePresaleImage, @NonNull HorizontalScrollView warePromotionLayout,
                                @NonNull TextView wareStatusText, @NonNull RelativeLayout wareTvPromotion,
                                @NonNull ImageView wareVideoImage) {
        this.rootView = rootView;
        this.findBottomButton = findBottomButton;
        this.findRightButton = findRightButton;
        this.wareNameText = wareNameText;
        this.warePictureImage = warePictureImage;
        this.warePriceText = warePriceText;
        this.rightRoot = rightRoot;
        this.wareDividerView = wareDividerView;
        this.wareNumberButton = wareNumberButton;
        this.wareOriginPriceText = wareOriginPriceText;
        this.warePresaleImage = warePresaleImage;
        this.warePromotionLayout = warePromotionLayout;
        this.wareStatusText = wareStatusText;
        this.wareTvPromotion = wareTvPromotion;
        this.wareVideoImage = wareVideoImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WareListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WareListItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row itself comes back; the parent, if given, only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.categorypage_warelist_item, parent, false);
        // Attaching with a null parent would throw a NullPointerException, so parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WareListItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the ID of the failed lookup can still be read
        // after a break.
        int id;
        // Each step sets id, looks the view up, and breaks on null. For example, if both
        // ware_status_tv and ware_video_iv are absent, only ware_status_tv is reported, because it
        // is checked first.
        missingId: {
            id = R.id.btn_find_bottom;
            Button findBottomButton = ViewBindings.findChildViewById(rootView, id);
            if (findBottomButton == null) {
                break missingId;
            }

            id = R.id.btn_find_right;
            Button findRightButton = ViewBindings.findChildViewById(rootView, id);
            if (findRightButton == null) {
                break missingId;
            }

            id = R.id.cart_ware_name_tv;
            TextView wareNameText = ViewBindings.findChildViewById(rootView, id);
            if (wareNameText == null) {
                break missingId;
            }

            // findChildViewById is generic, so assigning to TagsImageView casts the result, and a
            // different view class under this ID throws ClassCastException.
            id = R.id.cart_ware_picture_iv;
            TagsImageView warePictureImage = ViewBindings.findChildViewById(rootView, id);
            if (warePictureImage == null) {
                break missingId;
            }

            id = R.id.cart_ware_price_tv;
            TextView warePriceText = ViewBindings.findChildViewById(rootView, id);
            if (warePriceText == null) {
                break missingId;
            }

            id = R.id.rightRoot;
            RelativeLayout rightRoot = ViewBindings.findChildViewById(rootView, id);
            if (rightRoot == null) {
                break missingId;
            }

            id = R.id.ware_divider_view;
            View wareDividerView = ViewBindings.findChildViewById(rootView, id);
            if (wareDividerView == null) {
                break missingId;
            }

            id = R.id.ware_number_btn;
            NumberAddButton wareNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (wareNumberButton == null) {
                break missingId;
            }

            id = R.id.ware_origin_price_tv;
            TextView wareOriginPriceText = ViewBindings.findChildViewById(rootView, id);
            if (wareOriginPriceText == null) {
                break missingId;
            }

            id = R.id.ware_presale_iv;
            ImageView warePresaleImage = ViewBindings.findChildViewById(rootView, id);
            if (warePresaleImage == null) {
                break missingId;
            }

            id = R.id.ware_promotion_layout;
            HorizontalScrollView warePromotionLayout = ViewBindings.findChildViewById(rootView, id);
            if (warePromotionLayout == null) {
                break missingId;
            }

            id = R.id.ware_status_tv;
            TextView wareStatusText = ViewBindings.findChildViewById(rootView, id);
            if (wareStatusText == null) {
                break missingId;
            }

            id = R.id.ware_tv_promotion;
            RelativeLayout wareTvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (wareTvPromotion == null) {
                break missingId;
            }

            id = R.id.ware_video_iv;
            ImageView wareVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (wareVideoImage == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all fourteen lookups succeed; a root
            // of another type throws ClassCastException here.
            return new WareListItemBinding((RelativeLayout) rootView, findBottomButton, findRightButton,
                    wareNameText, warePictureImage, warePriceText, rightRoot, wareDividerView,
                    wareNumberButton, wareOriginPriceText, warePresaleImage, warePromotionLayout,
                    wareStatusText, wareTvPromotion, wareVideoImage);
        }
        // Turns the failed ID into its full resource name so the exception names the exact view
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
