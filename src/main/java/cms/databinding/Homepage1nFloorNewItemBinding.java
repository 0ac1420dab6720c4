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

/**
 * Typed holder for homepage_1n_floor_new_item_view. It exposes two buttons, two number-add
 * controls, an image, a tags image and several price and title texts, all fixed at construction
 * with no bindable variables.
 */
public abstract class Homepage1nFloorNewItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentPriceView;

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
     * The parameter order does not follow the field declarations. It is primary button, price
     * layout, left, right, NumberAddButton, title, price, subtitle, image, secondary button, tags
     * image, HomeNumberAddButton, original price, current price. A subclass must pass views in
     * exactly this order. Several parameters share a type, so a swap still compiles but binds the
     * wrong view.
     */
    public Homepage1nFloorNewItemBinding(Object obj, View view, int i, Button button, LinearLayout priceLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, NumberAddButton numberAddButton, TextView textView, TextView textView2, TextView textView3, ImageView imageView, Button button2, TagsImageView tagsImageView, HomeNumberAddButton homeNumberAddButton, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.primaryButton = button;
        this.priceLayout = priceLayout;
        this.leftLayout = relativeLayout;
        this.rightLayout = relativeLayout2;
        this.numberAddButton = numberAddButton;
        this.titleView = textView;
        this.priceView = textView2;
        this.subtitleView = textView3;
        this.imageView = imageView;
        this.secondaryButton = button2;
        this.tagsImage = tagsImageView;
        this.homeNumberAddButton = homeNumberAddButton;
        this.originalPriceView = textView4;
        this.currentPriceView = textView5;
    }

    public static Homepage1nFloorNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Homepage1nFloorNewItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding registered for this layout id is this type.
        return (Homepage1nFloorNewItemBinding) ViewDataBinding.bind(obj, view, R.layout.homepage_1n_floor_new_item_view);
    }

    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot is meaningful only when a parent is
        // given.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
        // The obj argument is used as the binding component and may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_1n_floor_new_item_view, root, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static Homepage1nFloorNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // No parent is given, so the view stays detached and keeps no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.homepage_1n_floor_new_item_view, null, false, obj);
    }
}
