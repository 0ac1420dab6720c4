/*
 * Exposes the three views of the garvovo_promotion_pro_item layout as final fields and offers the
 * ways to obtain them. The inflate methods build the layout and bind wraps a view that is already
 * inflated. Each method without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.garvovo.R;

/**
 * Views of garvovo_promotion_pro_item. It declares no bindable variables, so callers fill the
 * views directly.
 */
public abstract class GarvoVoPromotionProItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout promotionLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView promotionTitle;

    /**
     * Takes views that a subclass has already looked up; as final fields they are set only here
     * and stay fixed for the binding's life.
     */
    public GarvoVoPromotionProItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout promotionLayout, LinearLayout rootLayout, TextView promotionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionLayout = promotionLayout;
        this.rootLayout = rootLayout;
        this.promotionTitle = promotionTitle;
    }

    @NonNull
    public static GarvoVoPromotionProItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GarvoVoPromotionProItemBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to root at once; with false, root only supplies
        // layout parameters.
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GarvoVoPromotionProItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GarvoVoPromotionProItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.garvovo_promotion_pro_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static GarvoVoPromotionProItemBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.garvovo_promotion_pro_item, root, attachToRoot, component);
    }

    @Deprecated
    public static GarvoVoPromotionProItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a garvovo_promotion_pro_item layout, since the
        // layout id decides which binding class is made.
        return (GarvoVoPromotionProItemBinding) ViewDataBinding.bind(component, view, R.layout.garvovo_promotion_pro_item);
    }
}
