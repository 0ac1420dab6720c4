/*
 * Holds typed references to the eleven views of the card_package_view_holder layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both keyed by the same layout id, so the data binding library finds the
 * views instead of this class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.mine.R;

/**
 * Abstract: the factories return a subclass built by the data binding library for this layout, and
 * that subclass passes the located views into the constructor below.
 */
public abstract class CardPackageViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    public CardPackageViewHolderBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView iconImage,
            final LinearLayout contentLayout, final ImageView logoImage,
            final TextView titleText, final TextView subtitleText, final TextView priceText,
            final TextView detailText, final TextView tagText, final TextView noteText,
            final TextView actionText, final TextView footerText) {
        // The superclass uses _localFieldCount to size its slots for observable fields, so the
        // value must match what the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @NonNull
    public static CardPackageViewHolderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Takes the no-parent path, so the inflated root gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardPackageViewHolderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardPackageViewHolderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view;
        // with true, the view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_package_view_holder, root, attachToRoot, component);
    }

    /**
     * Marked deprecated; callers normally use the overloads that fill in the default component
     * themselves.
     */
    @Deprecated
    @NonNull
    public static CardPackageViewHolderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // No parent is passed, so the inflated root has no container layout parameters; use the
        // ViewGroup overload when they matter.
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_package_view_holder, null, false, component);
    }

    public static CardPackageViewHolderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardPackageViewHolderBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast is needed because the library returns the base ViewDataBinding type; view must
        // have been inflated from card_package_view_holder.
        return (CardPackageViewHolderBinding) ViewDataBinding.bind(component, view, R.layout.card_package_view_holder);
    }
}
