package trade.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * The binding of R.layout.dialog_cart_yuu_edit_user as the edit-user dialog reads it; the views
 * are those of {@link DialogCartYuuEditUserBinding}, in its order.
 */
public abstract class CartEditUserDialogBinding extends DialogCartYuuEditUserBinding {

    protected CartEditUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelButton, NestedScrollView scrollView, LinearLayout countryCodeLayout, LinearLayout buttonLayout,
            EditText nameEdit, EditText phoneEdit, TextView nameLabel, TextView countryCodeText, TextView phoneLabel,
            TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount, cancelButton, scrollView, countryCodeLayout, buttonLayout,
                nameEdit, phoneEdit, nameLabel, countryCodeText, phoneLabel, confirmButton);
    }
}
