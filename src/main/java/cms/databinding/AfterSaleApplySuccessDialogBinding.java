/*
 * Holds the four text views of an after-sale success dialog as final fields, which a subclass
 * fills through the constructor; the class declares no bindable variables.
 */
package cms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on dialog_after_sale_apply_success: the message texts and the two buttons.
 */
public abstract class AfterSaleApplySuccessDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubcontent;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * The views arrive in the order the subclass casts them. All four share the TextView type, so
     * a swapped argument would put a view in the wrong field with no error.
     */
    public AfterSaleApplySuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvSubcontent, TextView btnLeft, TextView btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvSubcontent = tvSubcontent;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
