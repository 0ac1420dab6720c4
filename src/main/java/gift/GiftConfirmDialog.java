package gift;

import android.content.Context;

import com.df.module.trade.R;

import app.dialog3.BaseCustomDialog;

/**
 * Tells the user that a gift or redeem offer of the cart can now be chosen. When the cart can
 * scroll to the offer, the button runs onGoChoose (which scrolls there) and closes the dialog;
 * otherwise the button only closes it.
 */
public class GiftConfirmDialog extends BaseCustomDialog {

    public GiftConfirmDialog(Context context, boolean needScroll, Runnable onGoChoose) {
        super(context);
        setAutoDismiss(true);
        setMessageText(context.getString(R.string.cart_gift_confirm_message));
        if (needScroll) {
            setRightButton(context.getString(R.string.cart_gift_confirm_go), v -> onGoChoose.run());
        } else {
            setRightButton(context.getString(R.string.cart_gift_confirm_ok), null);
        }
    }
}
