/*
 * Gives typed access to a LinearLayout and four TextViews of the
 * dialog_item_cart_promotion_overlay layout, plus static factories that inflate the layout or wrap
 * a view already built from it. Callers get a binding from inflate or bind and then work with the
 * fields directly. The constructor only stores what it is given. Each overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and uses the
 * default binding component unless a caller supplies one.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class DialogCartPromotionOverlayBinding extends ViewDataBinding {
    /**
     * Named root, but it is filled from a constructor argument like any other field. Which view it
     * holds depends on what the subclass passes.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView promotionText1;
    @NonNull
    public final TextView promotionText2;
    @NonNull
    public final TextView promotionText3;
    @NonNull
    public final TextView promotionText4;

    /**
     * The four TextView parameters share one type, so only their position ties each one to
     * promotionText1 through promotionText4. A subclass that passed them out of order would still
     * compile.
     */
    public DialogCartPromotionOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , TextView promotionText1
        , TextView promotionText2
        , TextView promotionText3
        , TextView promotionText4) {
        // _localFieldCount tells the base class how many observed local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.promotionText1 = promotionText1;
        this.promotionText2 = promotionText2;
        this.promotionText3 = promotionText3;
        this.promotionText4 = promotionText4;
    }

    @NonNull
    public static DialogCartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards the parent and the attach choice
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for this layout id to this abstract type.
        return (DialogCartPromotionOverlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_item_cart_promotion_overlay, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCartPromotionOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form, with a null parent and no attach.
        return (DialogCartPromotionOverlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_item_cart_promotion_overlay, null, false, bindingComponent);
    }

    public static DialogCartPromotionOverlayBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCartPromotionOverlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCartPromotionOverlayBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_item_cart_promotion_overlay);
    }

}
