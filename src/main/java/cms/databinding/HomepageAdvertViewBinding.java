/*
 * Keeps the advert's network image and its close icon as final fields. A subclass constructor
 * assigns them once, and callers use them to load the picture and handle closing.
 */
package cms.databinding;

import android.view.View;
import android.widget.ImageView;
import com.df.framework.views.NetImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on homepage_advert_view: the advert picture and its close icon.
 */
public abstract class HomepageAdvertViewBinding extends ViewDataBinding {
    @NonNull
    public final NetImageView imageAdvert;

    @NonNull
    public final ImageView iconClose;

    /**
     * The image comes first and the close icon second, matching the slots the subclass casts.
     */
    public HomepageAdvertViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetImageView imageAdvert, ImageView iconClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAdvert = imageAdvert;
        this.iconClose = iconClose;
    }
}
