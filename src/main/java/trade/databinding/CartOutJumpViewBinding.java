/*
 * Gives typed access to the five views of layout item_cart_out_jump_view through public final
 * fields. The inflate overloads build a new view tree and the bind overloads wrap a tree that
 * already exists. Both paths go through ViewDataBinding and cast what it returns to this type. The
 * overloads without a component argument forward to their deprecated counterparts with the default
 * component. Each field is set once in the constructor and never reassigned.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class CartOutJumpViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cartOutRangeBg;

    @NonNull
    public final TextView cartOutRangeCount;

    @NonNull
    public final View cartOutRangeLine;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView cartOutRangeTitle;

    /**
     * Views arrive by position, and cartOutRangeBg and rootLayout are both LinearLayout, as are
     * the two TextViews, so a subclass that swaps them still compiles but binds the wrong view.
     */
    public CartOutJumpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cartOutRangeBg, TextView cartOutRangeCount, View cartOutRangeLine,
            LinearLayout rootLayout, TextView cartOutRangeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartOutRangeBg = cartOutRangeBg;
        this.cartOutRangeCount = cartOutRangeCount;
        this.cartOutRangeLine = cartOutRangeLine;
        this.rootLayout = rootLayout;
        this.cartOutRangeTitle = cartOutRangeTitle;
    }

    @NonNull
    public static CartOutJumpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with the component taken from
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartOutJumpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller must add the returned root view itself.
        return (CartOutJumpViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_out_jump_view, root, attachToRoot, component);
    }

    @NonNull
    public static CartOutJumpViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartOutJumpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are not turned into layout
        // parameters until the caller adds the view somewhere.
        return (CartOutJumpViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart_out_jump_view, null, false, component);
    }

    public static CartOutJumpViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartOutJumpViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_cart_out_jump_view tree, since the
        // library picks the binding class from that layout id.
        return (CartOutJumpViewBinding) ViewDataBinding.bind(component, view, R.layout.item_cart_out_jump_view);
    }
}
