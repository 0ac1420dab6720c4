/*
 * Gives typed access to the views of one row in the order_wares_item_view_holder layout: a
 * TagsImageView picture, a tag image and three texts for the name, count and original price. The
 * root view is not kept here; the subclass keeps it. All static factories go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is given. The results are cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.TagsImageView;

public abstract class OrderWaresItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceOriginText;
    @NonNull
    public final TagsImageView picImage;
    @NonNull
    public final ImageView tagImage;

    /**
     * A subclass must pass the views in this parameter order: picture, tag image, original price,
     * count, name. Assignment is by name, so the field order does not matter.
     */
    public OrderWaresItemViewHolderBinding(Object bindingComponent, View root, int localFieldCount,
            TagsImageView picImage, ImageView tagImage, TextView priceOriginText, TextView countText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.picImage = picImage;
        this.tagImage = tagImage;
        this.priceOriginText = priceOriginText;
        this.countText = countText;
        this.nameText = nameText;
    }

    /**
     * Inflates with no parent, through the component overload that passes a null root and
     * attachToParent false.
     */
    @NonNull
    public static OrderWaresItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a list row, root is normally the parent with attachToParent false, so the row gets the
     * parent's layout parameters without being added to it.
     */
    @NonNull
    public static OrderWaresItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderWaresItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.order_wares_item_view_holder and casts the returned binding to this
        // abstract type.
        return (OrderWaresItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_wares_item_view_holder, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static OrderWaresItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (OrderWaresItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_wares_item_view_holder, null, false, component);
    }

    /**
     * Builds the binding on an existing row view instead of inflating, using the default
     * component.
     */
    public static OrderWaresItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderWaresItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from order_wares_item_view_holder, because
        // the binding is looked up under that id.
        return (OrderWaresItemViewHolderBinding) ViewDataBinding.bind(component, view, R.layout.order_wares_item_view_holder);
    }
}
