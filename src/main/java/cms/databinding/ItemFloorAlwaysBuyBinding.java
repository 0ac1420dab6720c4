/*
 * Gives typed access to the divider, title, image, and visit and like text views of the
 * item_floor_always_buy layout. A caller gets an instance by inflating that layout or by binding a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the forms that take one, and those forms hand the layout id to ViewDataBinding.
 * Every field is final and assigned once in the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public abstract class ItemFloorAlwaysBuyBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get no widget-specific methods for it.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final NetImageView itemImage;

    @NonNull
    public final TextView likeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView visitView;

    /**
     * titleView, visitView and likeView are all TextViews, so the argument order must match this
     * parameter list exactly or texts land in the wrong view.
     */
    public ItemFloorAlwaysBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, TextView titleView, NetImageView itemImage, TextView visitView, TextView likeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.itemImage = itemImage;
        this.visitView = visitView;
        this.likeView = likeView;
    }

    public static ItemFloorAlwaysBuyBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFloorAlwaysBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves item_floor_always_buy to this binding type.
        return (ItemFloorAlwaysBuyBinding) ViewDataBinding.bind(component, view, R.layout.item_floor_always_buy);
    }

    @NonNull
    public static ItemFloorAlwaysBuyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFloorAlwaysBuyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFloorAlwaysBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false it is returned on
        // its own.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_always_buy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFloorAlwaysBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as a null parent with false. The caller must add the returned root to a parent and
        // give it layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_floor_always_buy, null, false, component);
    }
}
