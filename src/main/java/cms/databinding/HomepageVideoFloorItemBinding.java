/*
 * Gives typed access to the views of the homepage_video_content_floor_item_view layout: title,
 * image, play image, and the visit, like and comment counts' text views, plus the root
 * RelativeLayout as rootLayout. A caller gets an instance by inflating the layout or by binding a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the forms that take one, and those forms hand the layout id to ViewDataBinding.
 * Each field is final and set once by the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class HomepageVideoFloorItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final NetImageView itemImage;

    @NonNull
    public final TextView likeView;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView visitView;

    /**
     * The parameters follow neither the field order nor the order of the index table. The five
     * TextViews can be swapped without a compile error, so a subclass must follow this parameter
     * order exactly.
     */
    public HomepageVideoFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentView, RelativeLayout rootLayout, NetImageView itemImage, TextView likeView, ImageView playImage, TextView titleView, TextView visitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = commentView;
        this.rootLayout = rootLayout;
        this.itemImage = itemImage;
        this.likeView = likeView;
        this.playImage = playImage;
        this.titleView = titleView;
        this.visitView = visitView;
    }

    public static HomepageVideoFloorItemBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomepageVideoFloorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves this layout id to this binding type.
        return (HomepageVideoFloorItemBinding) ViewDataBinding.bind(component, view, R.layout.homepage_video_content_floor_item_view);
    }

    @NonNull
    public static HomepageVideoFloorItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomepageVideoFloorItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomepageVideoFloorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise it stays
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_video_content_floor_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomepageVideoFloorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null parent and false, so the caller must attach the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_video_content_floor_item_view, null, false, component);
    }
}
