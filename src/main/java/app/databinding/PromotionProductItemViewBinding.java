/*
 * Holds the two views of the promotion_product_item_view layout: a NetImageView and a status
 * TextView. bind wraps a view that is already inflated, and inflate builds one. Both hand the
 * layout id to ViewDataBinding and cast what it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

public abstract class PromotionProductItemViewBinding extends ViewDataBinding {
    /**
     * Declared as NetImageView, so the view under this id must be that type, or the cast in
     * PromotionProductItemViewBindingImpl fails.
     */
    @NonNull
    public final NetImageView imageView;
    @NonNull
    public final TextView tvWareStatus;

    /**
     * The order (image first, then status text) must match the casts of bindings[1] and
     * bindings[2] in the implementation.
     */
    public PromotionProductItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              NetImageView imageView, TextView tvWareStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tvWareStatus = tvWareStatus;
    }

    public static PromotionProductItemViewBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromotionProductItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for this layout id.
        return (PromotionProductItemViewBinding) bind(bindingComponent, view, R.layout.promotion_product_item_view);
    }

    @NonNull
    public static PromotionProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromotionProductItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // With attachToRoot true, the item view is added to root. With root given and attachToRoot
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PromotionProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one step.
        return (PromotionProductItemViewBinding) inflateInternal(inflater, R.layout.promotion_product_item_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PromotionProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Same as the overload above with a null parent and no attaching.
        return (PromotionProductItemViewBinding) inflateInternal(inflater, R.layout.promotion_product_item_view, null, false, bindingComponent);
    }
}
