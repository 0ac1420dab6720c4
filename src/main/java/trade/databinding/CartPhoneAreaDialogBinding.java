/*
 * Holds typed references to the three views of the dialog_cart_yuu_phone_area layout, two
 * TextViews and a NumberPicker, and supplies static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Inflation
 * ends in ViewDataBinding.inflateInternal and attaching in ViewDataBinding.bind, both keyed by the
 * same layout id. The view fields are final and set once in the constructor.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

// -----------------  CartPhoneAreaDialogBinding -------------------
public abstract class CartPhoneAreaDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final android.widget.NumberPicker areaPicker;

    /**
     * Called by a concrete subclass with views it has already located; _localFieldCount goes
     * straight to ViewDataBinding as the number of observable fields to track.
     */
    public CartPhoneAreaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText
, TextView confirmText
, android.widget.NumberPicker areaPicker
  ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.areaPicker = areaPicker;
    }

    /**
     * No parent is given, so the root's layout params are not resolved against any container and
     * the view is returned unattached.
     */
    @NonNull
    public static CartPhoneAreaDialogBinding inflateView(@NonNull LayoutInflater inflater) {
        return CartPhoneAreaDialogBinding.inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartPhoneAreaDialogBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartPhoneAreaDialogBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_yuu_phone_area, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CartPhoneAreaDialogBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cart_yuu_phone_area, null, false, bindingComponent);
    }

    public static CartPhoneAreaDialogBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartPhoneAreaDialogBinding bindView(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The cast relies on bind returning the binding registered for this layout id, so the view
        // must come from that layout.
        return (CartPhoneAreaDialogBinding)bind(bindingComponent,
                view, R.layout.dialog_cart_yuu_phone_area);
    }

}
