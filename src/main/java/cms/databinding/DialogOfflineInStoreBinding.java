/*
 * Exposes the six views of an in-store dialog as final fields. A subclass constructor sets them
 * once, and callers read them to fill in a store's details and handle the button.
 */
package cms.databinding;

import android.view.View;
import android.widget.TextView;
import com.df.framework.views.NetImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on dialog_offline_in_store: the greeting, the store's logo, name, description and distance, and the button.
 */
public abstract class DialogOfflineInStoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    @NonNull
    public final NetImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView confirmButton;

    /**
     * Five of the six arguments are TextViews, so the compiler cannot catch two of them passed in
     * swapped order; the subclass must pass them exactly as listed.
     */
    public DialogOfflineInStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tipText, NetImageView logoImage, TextView nameText, TextView descText, TextView distanceText, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.descText = descText;
        this.distanceText = distanceText;
        this.confirmButton = confirmButton;
    }
}
