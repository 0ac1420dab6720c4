/*
 * Holds the five views of the item_invoice_type layout and offers the ways to obtain them. Callers
 * either inflate the layout with an inflateView overload or wrap an existing view with bindView.
 * The overloads without a component fetch DataBindingUtil's default one and forward to a
 * deprecated overload. That overload does the work through ViewDataBinding with
 * R.layout.item_invoice_type. A subclass such as ItemInvoiceTypeBindingImpl finds the views in the
 * tree and passes them to the constructor.
 */
package trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.df.module.trade.R;

public abstract class ItemInvoiceTypeBinding extends ViewDataBinding {
    /**
     * When built by ItemInvoiceTypeBindingImpl, this holds the view with id invoice_type_check_iv.
     */
    @NonNull
    public final ImageView checkIcon;
    /**
     * When built by ItemInvoiceTypeBindingImpl, this holds invoice_type_info_layout.
     */
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView titleText;

    /**
     * The three TextViews are tagText, noticeText and titleText, in that order. The Impl passes its
     * views in this same order.
     */
    public ItemInvoiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, RelativeLayout infoLayout,

                                  TextView tagText, TextView noticeText, TextView titleText) {
        // Each view parameter goes to the field of the same name, so a subclass controls which
        // view each field holds purely by argument position.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.infoLayout = infoLayout;
        this.tagText = tagText;
        this.noticeText = noticeText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemInvoiceTypeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Uses the default component. attachToRoot true adds the new tree to parent.
        return inflateView(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    @NonNull
    public static ItemInvoiceTypeBinding inflateView(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_invoice_type, and the result is cast to this
        // type.
        return (ItemInvoiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_type, parent, attachToRoot, component);
    }

    @NonNull
    public static ItemInvoiceTypeBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root element's layout_ attributes from the XML are not
        // applied.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInvoiceTypeBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from item_invoice_type rather than inflating a new one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInvoiceTypeBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ItemInvoiceTypeBinding) bind(component,
                view, R.layout.item_invoice_type);

    }

    @Deprecated
    @NonNull
    public static ItemInvoiceTypeBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemInvoiceTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_invoice_type, null, false, component);
    }
}
