/*
 * Bottom sheet listing choices for what to do if wares are out of stock, and reporting the chosen
 * index to OnStockOptionListener on confirm. The constructor builds everything through initView.
 * The initial selection is the first option marked checked, else -1. Tapping a row updates both
 * selectedIndex and the adapter's highlight.
 */
package app.cart.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespOutOfStockOption;

import app.util.DensityUtils;

import app.checkout.OutOfStockAdapter;

import java.util.List;

/**
 * @desc 缺货选项弹窗
 *
 **/
public class OutOfStockDialog extends Dialog {
    public Context context;

    /**
     * Must be non-null, since initView iterates it during construction.
     */
    public List<RespOutOfStockOption> options;
    /**
     * -1 means nothing is chosen; confirm passes -1 if no option was checked and no row was
     * tapped.
     */
    public int selectedIndex = -1;

    public OutOfStockDialog(Context context, List<RespOutOfStockOption> option) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.options = option;
        setCanceledOnTouchOutside(true);
        initView();
    }

    public final void initView(){
        setContentView(R.layout.dialog_out_of_stock);
        // 设置宽度为屏幕宽度、靠近屏幕底部。
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = DensityUtils.getScreenWidth(context);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(wl);
        }

        ((TextView) findViewById(R.id.dialog_title)).setText(context.getString(R.string.order_confirm_if_lack));

        // The first checked option wins; later checked ones are ignored.
        for (int i = 0; i< this.options.size(); i++) {
            if (this.options.get(i).checked) {
                selectedIndex = i;
                break;
            }
        }

        ListView optionList = findViewById(R.id.stock_list_view);
        OutOfStockAdapter adapter = new OutOfStockAdapter(context, this.options, selectedIndex);
        optionList.setAdapter(adapter);
        optionList.setOnItemClickListener((a, v, p, i) -> onOptionItemClick(adapter, a, v, p, i));

        findViewById(R.id.dialog_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
    }

    public final void onOptionItemClick(OutOfStockAdapter adapter, AdapterView<?> a, View v, int position, long id) {
        // Kept in step with the adapter so confirm reports what the list highlights.
        selectedIndex = position;
        adapter.setSelectedPosition(position);
    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The listener is optional; the dialog is dismissed either way.
     */
    public final void onConfirmClick(View v) {
        if (listener != null) {
            listener.onOptionSelected(selectedIndex);
        }
        dismiss();
    }

   /**
    * Read only when confirm is tapped, so it may be set any time after construction.
    */
   public OnStockOptionListener listener;
    
    public void setListener(OnStockOptionListener listener) {
        this.listener = listener;
    }

    public interface OnStockOptionListener{
        void onOptionSelected(int position);
    }
}
