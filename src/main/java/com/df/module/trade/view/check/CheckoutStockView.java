/*
 * Shows the chosen out-of-stock handling option for a checkout item and lets the user change it
 * through a dialog. setData either hides the row when there are no options, or fills the label
 * from the given choice or from the option whose key is 1, and then wires the label click to
 * showOptionDialog. The dialog reports an index back to applySelection, which updates the label
 * and forwards the index to the listener that setData stored.
 */
package com.df.module.trade.view.check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.cart.dialog.OutOfStockDialog;
import app.util.ClickUtils;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespOutOfStockOption;

import java.util.List;

import trade.databinding.OrderConfirmListItemBinding3;

public class CheckoutStockView extends RelativeLayout {
    public View stockLayout;
    public TextView stockText;
    public OnStockSelectListener selectListener;
    public Context context;
    public OrderConfirmListItemBinding3 binding;

    public CheckoutStockView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Both constructors call this. The layout is inflated and attached to this view, and
     * stockLayout and stockText point at its root and alert text, which every other method relies
     * on.
     */
    public final void initView(Context context) {
        this.context = context;
        binding = (OrderConfirmListItemBinding3) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_list_item_layout7, this, true);
        stockLayout = binding.rootLayout;
        stockText = binding.alertText;
    }

    public CheckoutStockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * selection is an index into options. A value of -1 leaves the label unchanged, but the
     * listener is still told about -1.
     */
    public final void applySelection(List<RespOutOfStockOption> options, int selection) {
        if (selection != -1) {
            stockText.setText(options.get(selection).value);
        }
        if (selectListener != null) {
            selectListener.onStockSelected(selection);
        }
    }

    public final void showOptionDialog(List<RespOutOfStockOption> options, View view) {
        if (ClickUtils.isFastClick(1000L)) { //防重复点击
            return;
        }

        // The callback captures the same options list, so the index the dialog reports resolves
        // against the list the dialog was built from.
        OutOfStockDialog dialog = new OutOfStockDialog(context, options);
        dialog.setListener(selection -> {
            applySelection(options, selection);
        });
        dialog.show();
    }

    public void setData(RespOutOfStockOption optionInfo, List<RespOutOfStockOption> options, OnStockSelectListener selectListener) {
        if (options == null) {
            stockLayout.setVisibility(GONE);
        } else {
            if (optionInfo != null) {
                stockText.setText(optionInfo.value);
            } else if (!options.isEmpty()) {
                // With no explicit choice, the first option whose key is 1 is marked checked and
                // shown. If none matches, the label keeps its previous text.
                for (RespOutOfStockOption out : options) {
                    if (out.key == 1) {
                        out.checked = true;
                        stockText.setText(out.value);
                        break;
                    }
                }
            }

            this.selectListener = selectListener;
            stockText.setOnClickListener(view -> {
                showOptionDialog(options, view);
            });
        }
    }

    public interface OnStockSelectListener {
        void onStockSelected(int position);
    }
}
