/*
 * Holds typed references to four views of the view_pay_card layout (a NetImageView, two TextViews
 * and an ImageView) and provides static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_pay_card, and the returned binding is cast to this type.
 * The view fields are final and set once, in the constructor.
 */
package pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.pay.R;

public abstract class PayCardBinding extends ViewDataBinding {
    @NonNull
    public final NetImageView cardIcon;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardNo;
    @NonNull
    public final ImageView cardUsed;

    /**
     * A subclass passes in the views it located in the inflated layout; _localFieldCount is the
     * number of observable fields the binding tracks, and PayCardBindingImpl passes 0.
     */
    public PayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NetImageView cardIcon, TextView cardName, TextView cardNo, ImageView cardUsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIcon = cardIcon;
        this.cardName = cardName;
        this.cardNo = cardNo;
        this.cardUsed = cardUsed;
    }

    @NonNull
    public static PayCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The shorter overloads pass the value of DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PayCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the caller must add the view itself.
        return (PayCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PayCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the new view without a parent and without
        // parent-derived layout parameters.
        return (PayCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pay_card, null, false, bindingComponent);
    }

    /**
     * Use this when the view was inflated elsewhere, for example through a plain LayoutInflater
     * call on view_pay_card.
     */
    public static PayCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the view, so the view must
        // come from view_pay_card for this cast to hold.
        return (PayCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_pay_card);
    }
}
