/*
 * Holds the banner image, banner layout and tag layout of view_garvovo_banner_tag, plus one
 * bindable variable of type GarvoVoBannerTagView. Callers create the binding through inflate or
 * bind, which forward with the default component to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. They then hand it the view object through setBannerTag, which a subclass
 * implements.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.GarvoVoBannerTagView;

/**
 * Banner image and tag layout of view_garvovo_banner_tag, bound to a GarvoVoBannerTagView.
 */
public abstract class ViewGarvoVoBannerTagBinding extends ViewDataBinding {

    @NonNull
    public final NetImageView bannerImage;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final RelativeLayout tagLayout;
    /**
     * Read back unchanged by getBannerTag; null until a value is set.
     */
    @Bindable
    public GarvoVoBannerTagView bannerTag;

    /**
     * Views come from a subclass that looked them up; bannerTag is not set here and starts null.
     */
    public ViewGarvoVoBannerTagBinding(Object _bindingComponent, View _root, int _localFieldCount, NetImageView bannerImage, LinearLayout bannerLayout, RelativeLayout tagLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.tagLayout = tagLayout;
    }

    public abstract void setBannerTag(@Nullable GarvoVoBannerTagView bannerTag);

    @Nullable
    public GarvoVoBannerTagView getBannerTag() {
        return bannerTag;
    }

    @NonNull
    public static ViewGarvoVoBannerTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root: no parent and no attach.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGarvoVoBannerTagBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies layout parameters; attachToRoot true also adds the new root
        // to it.
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGarvoVoBannerTagBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGarvoVoBannerTagBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_banner_tag, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewGarvoVoBannerTagBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_garvovo_banner_tag, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewGarvoVoBannerTagBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_garvovo_banner_tag layout for this cast to hold.
        return (ViewGarvoVoBannerTagBinding) ViewDataBinding.bind(component, view, R.layout.view_garvovo_banner_tag);
    }
}
