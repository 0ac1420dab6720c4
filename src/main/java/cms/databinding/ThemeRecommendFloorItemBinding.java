/*
 * Typed holder for the views of the homepage_theme_recommend_floor_item_view_one layout: two
 * network images, a subtitle and a gradient-colored title. The layout name differs from the class
 * name, and all six factory methods use that same layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to ViewDataBinding.bind or inflateInternal.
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
import com.df.module.cms.views.GradientColorTextView;

public abstract class ThemeRecommendFloorItemBinding extends ViewDataBinding {
    @NonNull
    public final NetImageView themeImage1;
    @NonNull
    public final NetImageView themeImage2;
    @NonNull
    public final TextView themeSubtitle;
    /**
     * GradientColorTextView is the module's own TextView type. Code that needs it must not use a
     * plain TextView in its place.
     */
    @NonNull
    public final GradientColorTextView themeTitle;

    /**
     * Order is image1, image2, subtitle, title. A subclass passes its located views in exactly
     * this order.
     */
    public ThemeRecommendFloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount, NetImageView themeImage1, NetImageView themeImage2, TextView themeSubtitle, GradientColorTextView themeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.themeImage1 = themeImage1;
        this.themeImage2 = themeImage2;
        this.themeSubtitle = themeSubtitle;
        this.themeTitle = themeTitle;
    }

    public static ThemeRecommendFloorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThemeRecommendFloorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from homepage_theme_recommend_floor_item_view_one, not
        // from a layout named after the class.
        return (ThemeRecommendFloorItemBinding) ViewDataBinding.bind(component, view, R.layout.homepage_theme_recommend_floor_item_view_one);
    }

    @NonNull
    public static ThemeRecommendFloorItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeRecommendFloorItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThemeRecommendFloorItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when given. The view is added to root only if attachToRoot
        // is true.
        return (ThemeRecommendFloorItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.homepage_theme_recommend_floor_item_view_one, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThemeRecommendFloorItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned view.
        return (ThemeRecommendFloorItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.homepage_theme_recommend_floor_item_view_one, null, false, component);
    }
}
