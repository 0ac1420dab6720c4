/*
 * Displays an order trace timeline in a dialog that sits at the bottom of the screen, spans the
 * full screen width and uses the dialogAnim window animation. The constructor inflates the layout
 * and wires the close area, so setTrace can feed the timeline view before or after show.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.order.OrderTraceVO;
import com.df.module.order.R;

import app.util.DensityUtils;

import order.binding.DialogOrderTrackTimelineBinding;

public class OrderTrackDialog extends Dialog {

    public DialogOrderTrackTimelineBinding binding;

    public OrderTrackDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_order_track_timeline, null, false);
        setContentView(binding.getRoot());

        bindClicks();
    }

    public final void bindClicks() {
        binding.closeLayout.setOnClickListener(v -> onCloseClicked(v));
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Passes the trace and the delivery-type text straight to the timeline view in the layout.
     */
    public void setTrace(OrderTraceVO traceVO, String deliveryTypeStr) {
        binding.timelineView.setFeed(traceVO, deliveryTypeStr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            // Window settings are applied in onCreate, which runs the first time the dialog is
            // shown.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DensityUtils.getScreenWidth(getContext());
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(params);
        }
    }
}
