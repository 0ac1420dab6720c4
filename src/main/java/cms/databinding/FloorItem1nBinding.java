package cms.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;

/**
 * Binding of homepage_1n_floor_item_view, one ware tile of the 1-N floor: cover and tagged
 * picture, name, ad text, promotion price with the original price and its label, a divider.
 */
public abstract class FloorItem1nBinding extends ViewDataBinding {
    /** The promotion price. */
    @NonNull
    public final TextView titleText;
    /** The label before the original price. */
    @NonNull
    public final TextView salesText;
    @NonNull
    public final View dividerView;
    /** The cover picture. */
    @NonNull
    public final NetImageView imageView;
    /** The original price. */
    @NonNull
    public final TextView priceText;
    /** The ad text. */
    @NonNull
    public final TextView subtitleText;
    /** The ware picture with its tags and corner marks. */
    @NonNull
    public final TagsImageView tagsImage;
    @NonNull
    public final RelativeLayout rootLayout;
    /** The ware name. */
    @NonNull
    public final TextView badgeText;

    /**
     * The views in the order of the layout's ids (current_price, current_price_label,
     * divider_horizontal_line, left_image, orginal_price, orginal_price_lable, right_image, the
     * root, ware_name).
     */
    public FloorItem1nBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView salesText, View dividerView, NetImageView imageView,
            TextView priceText, TextView subtitleText, TagsImageView tagsImage,
            RelativeLayout rootLayout, TextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.salesText = salesText;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.tagsImage = tagsImage;
        this.rootLayout = rootLayout;
        this.badgeText = badgeText;
    }
}
