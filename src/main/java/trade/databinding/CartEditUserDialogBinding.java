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
            View maskView, NestedScrollView scrollView, LinearLayout contentLayout, LinearLayout buttonLayout,
            EditText nameEt, EditText phoneEt, TextView nameLabelTv, TextView phoneLabelTv, TextView saveTv,
            TextView cancelTv) {
        super(_bindingComponent, _root, _localFieldCount, maskView, scrollView, contentLayout, buttonLayout,
                nameEt, phoneEt, nameLabelTv, phoneLabelTv, saveTv, cancelTv);
    }
}
