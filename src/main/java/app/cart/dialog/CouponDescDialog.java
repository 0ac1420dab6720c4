/*
 * Shows a coupon usage description with a single OK button that dismisses the dialog. Its views
 * are looked up in onCreate.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.df.module.trade.R;

public class CouponDescDialog extends Dialog {

    public TextView descText;
    public TextView okButton;

    public CouponDescDialog(Context context) {
        super(context, R.style.ConfirmDialog);
    }

    /**
     * descText is assigned only in onCreate, which runs on the first show(). Calling this before
     * then finds the field still null.
     */
    public void setDesc(String desc) {
        descText.setText(desc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_use_desc);
        descText = (TextView) findViewById(R.id.text_desc);
        okButton = (TextView) findViewById(R.id.text_ok);
        // Stretches the window to full width with content height, overriding the size set by the
        // style.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
