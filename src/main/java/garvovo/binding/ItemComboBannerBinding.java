/*
 * Holds typed handles to the three views of the item_combo_banner layout: an AutoScrollViewPager,
 * its NumberIndicator and the ConstraintLayout holding them. The layout has no bindable variables.
 * The static overloads create an instance either by inflating the layout or by attaching to an
 * existing view. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding and cast the result to this type.
 */
package garvovo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.framework.views.carousel.AutoScrollViewPager;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.NumberIndicator;

abstract public class ItemComboBannerBinding extends ViewDataBinding {

    @NonNull
    final public NumberIndicator numIndicator;
    @NonNull
    final public ConstraintLayout wareImageMagicHolder;
    @NonNull
    final public AutoScrollViewPager wareImageViewPager;

    /**
     * Takes the views in the order indicator, holder, pager, which differs from the field order,
     * and forwards the local field count to ViewDataBinding unchanged.
     */
    public ItemComboBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberIndicator numIndicator, ConstraintLayout wareImageMagicHolder, AutoScrollViewPager wareImageViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numIndicator = numIndicator;
        this.wareImageMagicHolder = wareImageMagicHolder;
        this.wareImageViewPager = wareImageViewPager;
    }

    @NonNull
    public static ItemComboBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemComboBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComboBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, so the inflated layout must map to an
        // ItemComboBannerBinding or the cast throws.
        return (ItemComboBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemComboBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached.
        return (ItemComboBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_combo_banner, null, false, component);
    }

    public static ItemComboBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComboBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_combo_banner instead of creating a new
        // one.
        return (ItemComboBannerBinding) ViewDataBinding.bind(component, view, R.layout.item_combo_banner);
    }
}
