/*
 * Holds a business entry's icon, name and description views as final fields, which a subclass
 * constructor sets once for callers to fill per item.
 */
package cms.databinding;

import android.view.View;
import android.widget.TextView;
import com.df.framework.views.NetImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on item_home_tab_window_type: a business's icon, name and description.
 */
public abstract class ItemHomeTabWindowTypeBinding extends ViewDataBinding {
    @NonNull
    public final NetImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    /**
     * The two text views share a type, so the title must come before the description or they swap
     * silently.
     */
    public ItemHomeTabWindowTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetImageView iconImage, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descText = descText;
    }
}
