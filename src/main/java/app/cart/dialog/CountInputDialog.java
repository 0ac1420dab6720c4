/*
 * Lets the user type a purchase quantity for a cart ware, checks it against stock and an input
 * cap, and passes the accepted number to OnCountConfirmListener. The constructor only stores
 * stock, limit and initial count. onCreate sets the cap, input filter and buttons, and show()
 * focuses the field and opens the keyboard after a delay. The window is non-modal and watches
 * outside touches, so a tap outside hides the keyboard and dismisses. The static getters give the
 * anonymous click handlers access to fields.
 */
package app.cart.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.df.module.trade.R;

import app.ui.toast.CommonToast;

import app.util.SoftInputUtils;

import cart2.CartManager;

public class CountInputDialog extends Dialog {

    public static String TAG = "e0";

    public Context context;
    public TextView titleText;
    public EditText countEdit;
    public Button cancelButton;
    public Button confirmButton;
    public OnCountConfirmListener listener;
    /**
     * The default 99 is replaced in onCreate once the user type is known.
     */
    public int maxCount = 99;

    /**
     * stockCount is the largest quantity that is submitted unchanged; maxLimit only picks which
     * message follows an over-stock entry.
     */
    public int stockCount;
    public int maxLimit;
    public int initialCount;

    public CountInputDialog(Context context, int themeResId, int stockCount, int maxLimit, int count, OnCountConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        this.stockCount = stockCount;
        this.maxLimit = maxLimit;
        this.initialCount = count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // To-B users get a cap of 9999 and others 99; the same check sets the length filter to 4
        // or 2 digits, so typed text cannot exceed the cap.
        maxCount = CartManager.getInstance().isToBUser()?9999:99;
        // NOT_TOUCH_MODAL lets touches outside reach the windows behind, and WATCH_OUTSIDE_TOUCH
        // delivers them as ACTION_OUTSIDE to onTouchEvent below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        View root = getLayoutInflater().inflate(R.layout.input_count_dialog_layout, null);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        countEdit = root.findViewById(R.id.count_input_edit);
        countEdit.setHint(String.format(getContext().getString(com.df.framework.R.string.dialog_max_count_hint),maxCount));
        countEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(CartManager.getInstance().isToBUser()?4:2) });
        // An initial count of 0 leaves the field empty so the cap hint shows.
        if (initialCount != 0) {
            countEdit.setText(initialCount + "");
        }
        // Selecting the prefilled value lets the first keystroke replace it.
        countEdit.selectAll();
        titleText = root.findViewById(R.id.count_input_title);
        cancelButton = root.findViewById(R.id.count_cancel_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtils.hideSoftInput(getOwnerContext(CountInputDialog.this),getCountEdit(CountInputDialog.this));
                CountInputDialog.this.dismiss();
            }
        });
        confirmButton = root.findViewById(R.id.count_confirm_btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Empty or non-numeric text throws NumberFormatException; it is caught below
                    // and the dialog then just hides the keyboard and closes without notifying the
                    // listener.
                    int count = Integer.parseInt(getCountEdit(CountInputDialog.this).getText().toString().trim());
                    // Zero is refused with a toast and a cleared field, and the dialog stays open.
                    if(0 == count) {
                        Toast.makeText(getOwnerContext(CountInputDialog.this), getContext().getString(R.string.buy_num_cannot_zero),Toast.LENGTH_SHORT).show();
                        getCountEdit(CountInputDialog.this).setText("");
                        return;
                    }
                    // Within stock the typed count is passed as is, e.g. stock 5 and input 3
                    // confirms 3.
                    if(getStockCount(CountInputDialog.this) >= count) {
                        if (getListener(CountInputDialog.this) != null) {
                           getListener(CountInputDialog.this).onCountConfirmed(count);
                        }
                    } else {
                        // 输入数量超过可购数量：超过输入上限时提示上限，否则按可购数量提交
                        if(getMaxLimit(CountInputDialog.this) > getMaxCount(CountInputDialog.this)) {
                            // Example: stock 5, input 8. With maxLimit 120 and cap 99 this toast
                            // shows the cap and the dialog stays open; with maxLimit 10 the else
                            // branch alerts and confirms 5.
                            Toast.makeText(getOwnerContext(CountInputDialog.this), String.format(getContext().getString(R.string.dialog_max_count_hint),getMaxCount(CountInputDialog.this)),Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            CommonToast.showAlert(getContext(),getContext().getString(R.string.no_more_ware_to_add),Toast.LENGTH_SHORT);
                            getListener(CountInputDialog.this).onCountConfirmed(getStockCount(CountInputDialog.this));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after a valid submit, an over-stock submit at stock count, or a parse
                // failure.
                SoftInputUtils.hideSoftInput(getOwnerContext(CountInputDialog.this),getCountEdit(CountInputDialog.this));
                CountInputDialog.this.dismiss();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only arrives because of the WATCH_OUTSIDE_TOUCH flag set in onCreate.
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            SoftInputUtils.hideSoftInput(this.context, countEdit);
            dismiss();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        super.show();
        // Dialog.show() runs onCreate on the first call, so countEdit is normally assigned by this
        // point.
        if (countEdit != null) {
            focusAndShowKeyboard();
        }
    }

    public final void focusAndShowKeyboard() {
        countEdit.requestFocus();
        // Focus is taken at once, but the keyboard is requested 200 ms later through the edit's
        // message queue.
        countEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftInputUtils.showSoftInput(getContext(), getCountEdit(CountInputDialog.this));
            }
        }, 200);
    }

    /**
     * Static accessors through which the anonymous listeners read this dialog's fields.
     */
    public static EditText getCountEdit(CountInputDialog dialog) {
        return dialog.countEdit;
    }

    public static Context getOwnerContext(CountInputDialog dialog) {
        return dialog.context;
    }

    public static CountInputDialog.OnCountConfirmListener getListener(CountInputDialog dialog) {
        return dialog.listener;
    }

    public static int getStockCount(CountInputDialog dialog) {
        return dialog.stockCount;
    }

    public static int getMaxCount(CountInputDialog dialog) {
        return dialog.maxCount;
    }

    public static int getMaxLimit(CountInputDialog dialog){
        return dialog.maxLimit;
    }

    public interface OnCountConfirmListener {
        void onCountConfirmed(int count);
    }
}
