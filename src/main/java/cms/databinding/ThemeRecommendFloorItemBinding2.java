/*
 * Holds the one-picture theme item's image, subhead and title views as final fields, which a
 * subclass sets once and callers fill with a theme's content.
 */
package cms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;

/**
 * Views of homepage_theme_recommend_floor_item_view_two, the one-picture theme item: the theme's
 * picture, title and subhead.
 */
public abstract class ThemeRecommendFloorItemBinding2 extends ViewDataBinding {
    @NonNull
    public final NetImageView ivImage;
    @NonNull
    public final TextView tvSubhead;
    @NonNull
    public final TextView tvTitle;

    /**
     * The order is image, subhead, title; the subclass passes the id slots in reverse to match.
     */
    public ThemeRecommendFloorItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, NetImageView ivImage, TextView tvSubhead, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvSubhead = tvSubhead;
        this.tvTitle = tvTitle;
    }
}
