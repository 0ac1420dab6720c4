/*
 * Builds a bottom sheet with one row per payment method and reports the tapped item to a listener.
 * The constructor stores the context and items, then initView sizes the window to the screen width
 * and wires the close button. It then inflates one row per item, showing the item's name and a
 * checked or unchecked icon chosen by item.checked.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespItems;

import app.util.DensityUtils;

import java.util.List;

public class PayMethodDialog extends Dialog {

    public Context context;

    public OnPayMethodSelectedListener listener;

    /**
     * Read once in initView to build the rows, so it must be non-null by then. Later changes to
     * the list do not update the rows.
     */
    public List<RespItems> items;

    public LinearLayout container;

    public PayMethodDialog(Context context, List<RespItems> items) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.items = items;
        initView();
    }


    public final void initView() {
        setContentView(R.layout.dialog_pay_method_choose);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp;
        if (dialogWindow != null) {
            lp = dialogWindow.getAttributes();
            lp.width = DensityUtils.getScreenWidth(context);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogAnim);
            dialogWindow.setAttributes(lp);
        }

        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        container = (LinearLayout) findViewById(R.id.order_confirm_payment_dialog_root);

        // item is final so each row's click handler captures its own entry. A tap passes that item
        // to the listener if one is set, and always dismisses.
        for (final RespItems item : items) {
            // Inflated with a null parent, so addView gives the row the container's default layout
            // params.
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_method_choose_itemlayout, null);
            TextView name = (TextView) rootView.findViewById(R.id.payment_choise_name);
            ImageView icon = (ImageView) rootView.findViewById(R.id.payment_choise_check);

            name.setText(item.name);
            icon.setImageResource(item.checked ? R.drawable.base_layer_base_checked_pressed : R.drawable.cart_check_unselect);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMethodSelected(item);
                    }
                    dismiss();
                }
            });
            container.addView(rootView);
        }
    }

    public void setListener(OnPayMethodSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPayMethodSelectedListener {

        void onMethodSelected(RespItems item);
    }

}
