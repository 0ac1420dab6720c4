/*
 * Keeps the eight views of one order confirm ware row as final fields, each stored once by the
 * constructor from views a subclass finds in the inflated layout. The local field count goes
 * straight to ViewDataBinding.
 */
package trade.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.df.framework.views.TagsImageView;
import com.df.framework.views.garvovo.ComboWareView;

/**
 * Holds the views of R.layout.order_confirm_ware_list_item: one ware of the order with its picture, name, spec, price, quantity, time label and combo items.
 */
public abstract class OrderConfirmWareItemBinding extends ViewDataBinding {
    /**
     * This is a TagsImageView, not a plain ImageView, so the view at its id must be that class for
     * a subclass's cast to succeed.
     */
    @NonNull
    public final TagsImageView wareImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView qtyText;

    @NonNull
    public final LinearLayout timeLabelLayout;

    @NonNull
    public final TextView timeLabelText;

    @NonNull
    public final ComboWareView comboView;

    /**
     * Parameters arrive in the order of the fields above. Swapping two of the same type, such as
     * nameText and specText, still compiles but stores each view in the other's field.
     */
    protected OrderConfirmWareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TagsImageView wareImage, TextView nameText, TextView specText, TextView priceText, TextView qtyText, LinearLayout timeLabelLayout, TextView timeLabelText, ComboWareView comboView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wareImage = wareImage;
        this.nameText = nameText;
        this.specText = specText;
        this.priceText = priceText;
        this.qtyText = qtyText;
        this.timeLabelLayout = timeLabelLayout;
        this.timeLabelText = timeLabelText;
        this.comboView = comboView;
    }
}
