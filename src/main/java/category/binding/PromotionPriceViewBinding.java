/*
 * Declares the data-binding type for the promotion price layout, with fields for its
 * original-price, price and saved-price text views. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with the promotion_price_view layout ID. Overloads that
 * take no component argument supply DataBindingUtil's default component.
 */
package category.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.category.R;

/**
 * Layout class for <code>promotion_price_view</code> layout resource.
 */
public abstract class PromotionPriceViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSavedPrice;

    /**
     * localFieldCount is passed to the base class, which sizes its observed-field tracking from
     * it; the three text views are stored as given.
     */
    public PromotionPriceViewBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView tvOriginPrice,
                                        TextView tvPrice,
                                        TextView tvSavedPrice) {
        super(bindingComponent, root, localFieldCount);
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvSavedPrice = tvSavedPrice;
    }

    public static PromotionPriceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromotionPriceViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library returns the general ViewDataBinding type, so the result is cast to this
        // class.
        return (PromotionPriceViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.promotion_price_view);
    }

    @NonNull
    public static PromotionPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument overload, so root and
        // attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromotionPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PromotionPriceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promotion_price_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PromotionPriceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Behaves like the four-argument overload with a null root and attachToRoot set to false.
        return (PromotionPriceViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promotion_price_view, null, false, bindingComponent);
    }
}
