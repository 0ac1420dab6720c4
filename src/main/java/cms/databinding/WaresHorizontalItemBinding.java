/*
 * Holds typed references to the views of the horizontal product list item: the root, a base-info
 * section with the name, a discount row with current and former price texts, the product image and
 * a tag image, and a presale tag icon. The inflateView overloads parse
 * homepage_listview_item_wares_horizontal through ViewDataBinding.inflateInternal, either detached
 * or attached to a parent, and bindView wraps a tree already inflated from that layout. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, so all three paths end with the same layout id and the same cast.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.cms.R;

public abstract class WaresHorizontalItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView presaleTagIcon;
    /**
     * Framework image view type that displays the product picture.
     */
    @NonNull
    public final com.df.framework.views.NetImageView wareImage;
    /**
     * Separate framework view layered for product tags, distinct from wareImage.
     */
    @NonNull
    public final com.df.framework.views.TagsImageView wareTagsImage;
    @NonNull
    public final android.widget.TextView currentPriceText;
    @NonNull
    public final android.widget.TextView formerPriceText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.RelativeLayout baseInfoLayout;
    @NonNull
    public final android.widget.LinearLayout discountLayout;
    @NonNull
    public final android.widget.RelativeLayout waresRoot;

    /**
     * The nine views arrive in field order; several share a type (three TextViews, two
     * RelativeLayouts), so a subclass must match the order exactly or fields point to the wrong
     * views.
     */
    public WaresHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView presaleTagIcon
        , com.df.framework.views.NetImageView wareImage
        , com.df.framework.views.TagsImageView wareTagsImage
        , android.widget.TextView currentPriceText
        , android.widget.TextView formerPriceText
        , android.widget.TextView nameText
        , android.widget.RelativeLayout baseInfoLayout
        , android.widget.LinearLayout discountLayout
        , android.widget.RelativeLayout waresRoot
    ) {
        // The base class is set up before the final fields so it owns the root and observer slots
        // from the start.
        super(_bindingComponent, _root, _localFieldCount);
        this.presaleTagIcon = presaleTagIcon;
        this.wareImage = wareImage;
        this.wareTagsImage = wareTagsImage;
        this.currentPriceText = currentPriceText;
        this.formerPriceText = formerPriceText;
        this.nameText = nameText;
        this.baseInfoLayout = baseInfoLayout;
        this.discountLayout = discountLayout;
        this.waresRoot = waresRoot;
    }

    @NonNull
    public static WaresHorizontalItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WaresHorizontalItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation suits adapters that attach the returned root to a list row
        // themselves.
        return (WaresHorizontalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.homepage_listview_item_wares_horizontal, null, false, bindingComponent);
    }
    @NonNull
    public static WaresHorizontalItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets a caller decide whether the new tree is added to root right away.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WaresHorizontalItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Shared endpoint of both inflate paths; the layout id fixes which tree is parsed.
        return (WaresHorizontalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.homepage_listview_item_wares_horizontal, root, attachToRoot, bindingComponent);
    }
    public static WaresHorizontalItemBinding bindView(@NonNull View root) {
        // Default component variant for a tree that is already inflated.
        return bindView(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WaresHorizontalItemBinding bindView(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes root is the top view of a homepage_listview_item_wares_horizontal tree.
        return (WaresHorizontalItemBinding)bind(bindingComponent, root, R.layout.homepage_listview_item_wares_horizontal);
    }
}
