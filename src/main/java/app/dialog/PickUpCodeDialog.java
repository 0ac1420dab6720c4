/*
 * Shows an order's self-pickup code and its wares in a full-width dialog at the bottom of the
 * screen. The constructor inflates the binding and fills it from the order, but the view becomes
 * the dialog's content only in show, after super.show. The close button only dismisses the dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import order.adapters.OrderWareAdapter;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderTagObj;
import com.df.framework.module.bean.trade.PerformanceType;
import com.df.module.order.R;

import app.util.ResourceTint;

import order.binding.DialogOrderPickUpCodeBinding;

public class PickUpCodeDialog extends AlertDialog {

    public static final String TAG = "f";

    public final DialogOrderPickUpCodeBinding binding;

    /**
     * Must be non-null before populate runs, because populate reads its fields directly.
     */
    public FrontOrderVO order;

    public PickUpCodeDialog(Context context, FrontOrderVO order) {
        super(context, R.style.base_alertdialog_style);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_pick_up_code, null, false);

        this.order = order;

        populate();
        bindClicks();

    }

    public final void bindClicks() {
        binding.closeButton.setOnClickListener(v -> onCloseClicked(v));
    }

    public final void populate() {

        OrderTagObj orderTagObj = order.orderTagObj;
        // A missing tag object or an empty code passes an empty string to the pickup code view.
        String selfPickUpCode = (orderTagObj == null || TextUtils.isEmpty(orderTagObj.selfPickupCode))
                ? ""
                : order.orderTagObj.selfPickupCode;
        binding.pickUpCodeView.setData(selfPickUpCode, order.orderId, order.saleType);

        // Only pre-orders get the tinted pre-order icon, shown with the performance type text.
        if (order.saleType == PerformanceType.PRE_ORDER.getType()) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.base_order_ic_pre_order, null);
            ResourceTint.Companion.setAppMainTint(drawable);
            binding.pickUpCodeView.setIcon(order.performanceTypeStr, drawable);
        }

        OrderWareAdapter adapter = new OrderWareAdapter(getContext(), order);
        binding.recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // The content view is set here, after super.show, not in the constructor; the window then
        // gets bottom gravity and match-parent width.
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Clearing this flag lets the window receive input-method focus.
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setAttributes(params);
            window.setWindowAnimations(R.style.dialogAnim);
        }
    }
}
