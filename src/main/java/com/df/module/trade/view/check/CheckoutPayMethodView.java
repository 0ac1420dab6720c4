/*
 * Shows the chosen payment method in a checkout row. setData displays the first checked method's
 * name. When more than one method exists, it adds an arrow and opens a PayMethodDialog, whose
 * selection is passed to the listener only as a type string. The row's text is not updated on
 * selection; a new setData call refreshes it.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.cart.dialog.PayMethodDialog;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespItems;

import trade.databinding.OrderConfirmListItemLayout4Binding;

import java.util.List;

public class CheckoutPayMethodView extends LinearLayout {
    public Context context;
    public TextView payMethodText;
    public PayMethodListener listener;
    public OrderConfirmListItemLayout4Binding binding;

    public interface PayMethodListener {
        void onPayTypeSelected(String payType);
    }

    public View payMethodRow;

    public CheckoutPayMethodView(Context context) {
        super(context);
        initViews(context);
    }

    public CheckoutPayMethodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout4, this, true);
        payMethodRow = binding.itemContainer;
        payMethodText = binding.nameText;
    }

    /**
     * payMethods must not be null, because isEmpty is called on it directly.
     */
    public void setData(List<RespItems> payMethods, PayMethodListener listener) {
        this.listener = listener;
        // Shows the first checked method. An empty list clears the text; otherwise, if none is
        // checked, the text is left as it was.
        if (payMethods.isEmpty()) {
            payMethodText.setText("");
        }
        // The break makes the first checked entry win when several are checked.
        for (RespItems payMethod : payMethods) {
            if (payMethod.checked) {
                payMethodText.setText(payMethod.name);
                break;
            }
        }
        // For example, a single method gets no arrow and has its click handler cleared, while two
        // or more methods get the arrow and the dialog.
        if (payMethods.size() > 1) {
            payMethodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trade_ic_order_confirm_next_icon,
                    0);
            payMethodRow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on every click, over the list captured by this setData
                    // call.
                    PayMethodDialog payDialog = new PayMethodDialog(context, payMethods);
                    payDialog.setListener(new PayMethodDialog.OnPayMethodSelectedListener() {
                        @Override
                        public void onMethodSelected(RespItems method) {
                            if (CheckoutPayMethodView.this.listener != null) {
                                CheckoutPayMethodView.this.listener.onPayTypeSelected(method.type);
                            }
                        }
                    });
                    payDialog.show();
                }
            });
        } else {
            payMethodText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            payMethodRow.setOnClickListener(null);
        }
    }
}
