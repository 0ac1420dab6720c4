/*
 * Gives typed access to fourteen views of the homepage_1n_floor_new_item_view layout. These are
 * title, subtitle and three price text views with a price layout, an image and a tags image,
 * primary and secondary buttons, left and right layouts, and two kinds of number-add button. An
 * instance comes from inflating that layout or binding a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the forms that take
 * one, and those forms give the layout id to ViewDataBinding. All fields are final and set once by
 * the constructor.
 */
package cms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NumberAddButton;
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.HomeNumberAddButton;

public abstract class Homepage1nFloorNewItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentPriceView;

    /**
     * Its type is the module's own HomeNumberAddButton, separate from the framework
     * NumberAddButton in numberAddButton. Both are kept, so the layout holds one view of each
     * type.
     */
    @NonNull
    public final HomeNumberAddButton homeNumberAddButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final NumberAddButton numberAddButton;

    @NonNull
    public final TextView originalPriceView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TagsImageView tagsImage;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order is unrelated to the field order. priceView, subtitleView, titleView,
     * originalPriceView and currentPriceView are all TextViews, so swapping any two compiles but
     * fills the wrong view. Every subclass must follow this exact sequence of fourteen views after
     * the three ViewDataBinding arguments.
     */
    public Homepage1nFloorNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, LinearLayout priceLayout, RelativeLayout leftLayout, RelativeLayout rightLayout, NumberAddButton numberAddButton, TextView titleView, TextView priceView, TextView subtitleView, ImageView imageView, Button secondaryButton, TagsImageView tagsImage, HomeNumberAddButton homeNumberAddButton, TextView originalPriceView, TextView currentPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.priceLayout = priceLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.numberAddButton = numberAddButton;
        this.titleView = titleView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.secondaryButton = secondaryButton;
        this.tagsImage = tagsImage;
        this.homeNumberAddButton = homeNumberAddButton;
        this.originalPriceView = originalPriceView;
        this.currentPriceView = currentPriceView;
    }

    public static Homepage1nFloorNewItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Homepage1nFloorNewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves homepage_1n_floor_new_item_view to this binding
        // type.
        return (Homepage1nFloorNewItemBinding) ViewDataBinding.bind(component, view, R.layout.homepage_1n_floor_new_item_view);
    }

    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is used as the binding component and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_1n_floor_new_item_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking form with null and false. The returned root has no parent yet,
        // so the caller must add it and give it layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_1n_floor_new_item_view, null, false, component);
    }
}
