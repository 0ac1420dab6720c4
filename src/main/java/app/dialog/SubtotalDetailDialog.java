/*
 * Lists small-ticket entries through a RecyclerView adapter in a dialog three quarters of the
 * screen wide, which the left text closes. As in the other alert dialogs here, the inflated view
 * becomes the content only in show, after super.show.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import order.adapters.SmallTicketAdapter;

import com.df.framework.module.bean.cms.SmallTicketInfo;
import com.df.module.order.R;

import java.util.List;

import order.binding.DialogOrderSubtotalDetailBinding;

public class SubtotalDetailDialog extends AlertDialog {

    public DialogOrderSubtotalDetailBinding binding;
    public Context context;
    public SmallTicketAdapter adapter;

    public SubtotalDetailDialog(Context context, List<SmallTicketInfo> infos) {
        super(context, R.style.base_alertdialog_style);
        // The binding is created once in the constructor, so the adapter and the click listener
        // stay in place across repeated show calls.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_subtotal_detail, null, false);
        this.context = context;
        adapter = new SmallTicketAdapter(getContext(), infos);
        binding.recyclerView.setAdapter(adapter);
        binding.leftText.setOnClickListener(v -> onCloseClicked(v));
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        setContentView(binding.getRoot());

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The division happens first: a 1080-pixel display gives 1080 / 4 = 270, times 3 = 810
            // pixels.
            params.width = dm.widthPixels / 4 * 3;
            window.setAttributes(params);
        }
    }
}
