/*
 * Shows a price breakdown list in a dialog with a button that closes it. The constructor inflates
 * the binding and attaches a BillSummaryAdapter. setBills forwards data to that adapter, and
 * show() attaches the content and narrows the window.
 */
package app.cart.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.trade.RespBaseBills;
import com.df.module.trade.R;

import trade.databinding.SubtotalDetailDialogBinding;

import app.checkout.BillSummaryAdapter;

import java.util.List;

public class SubtotalDetailDialog extends AlertDialog {

    public SubtotalDetailDialogBinding binding;
    public BillSummaryAdapter adapter;
    public Context context;

    public SubtotalDetailDialog(Context context) {
        super(context, R.style.base_alertdialog_style);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_trade_subtotal_detail, null, false);
        this.context = context;
        adapter = new BillSummaryAdapter(getContext());
        binding.detailList.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(v -> onCloseClick(v));
    }

    public final void onCloseClick(View v) {
        dismiss();
    }


    /**
     * 设置价格明细数据
     */
    public void setBills(List<RespBaseBills> bills) {
        // Safe to call before or after show(), since the adapter exists from construction.
        adapter.setBills(bills);
    }


    @Override
    public void show() {
        super.show();
        setContentView(binding.getRoot());
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Division happens first in integers, so a 1080-pixel screen gives 1080 / 4 * 3 = 810, and
        // a 1081-pixel screen also gives 810.
        lp.width = displayMetrics.widthPixels / 4 * 3;

        getWindow().setAttributes(lp);
    }
}
