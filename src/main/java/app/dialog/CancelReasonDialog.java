/*
 * Shows a full-width dialog that lists cancellation reasons, built at run time from a list of
 * dictionary entries, and reports the chosen reason by its index. The constructor only stores the
 * title, the list and the listener. onCreate inflates the layout, binds the views and adds a
 * divider and a clickable text row for each reason. A tap on a row goes to onClick, which notifies
 * the listener, closes the dialog and sends an analytics event; the separate no-cancel view only
 * closes the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.module.order.R;
import com.df.module.order.bean.resp.RespDict;

import app.util.DensityUtil;

import analytics.Analytics;

import java.util.HashMap;
import java.util.List;

public class CancelReasonDialog extends Dialog implements View.OnClickListener {
    public interface OnReasonSelectedListener {
        void onReasonSelected(int position);
    }

    public final int maxReasons;
    public Context ctx;
    public OnReasonSelectedListener listener;
    public String title;
    public List<RespDict> reasons;

    public TextView titleView;
    public TextView noCancelView;
    public LinearLayout reasonList;



    public CancelReasonDialog(Context ctx, String title, List<RespDict> reasons, OnReasonSelectedListener listener) {
        super(ctx, R.style.ConfirmDialog);
        maxReasons = 6;

        this.ctx = ctx;
        this.title = title;
        this.reasons = reasons;

        setListener(listener);
    }

    /**
     * Must run after setContentView in onCreate, because findViewById searches the inflated
     * layout.
     */
    public final void bindViews() {
        titleView = findViewById(R.id.tv_title);
        noCancelView = findViewById(R.id.no_cancel);
        reasonList = findViewById(R.id.reason_ll);
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    public void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap on a reason does nothing: the dialog stays open and no event
        // is tracked.
        if (listener != null) {
            // The tag is the boxed row index set in onCreate, so position 0 is the first reason in
            // the list; only the reason rows use this listener.
            listener.onReasonSelected((int)v.getTag());
            dismiss();
                    // The feedback value is the tapped row's text, which is the dictName of the
                    // chosen reason.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("feedback", ((TextView)v).getText().toString());
                    Analytics.track("", "Detail_Order_Cancel_Confirm", "Detail_Order_Cancel_Confirm", params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_order_cancel_report, null));

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bindViews();
        titleView.setText(title);

        // Each row is 50 dp high and each divider 0.5 dp high, both converted to pixels for this
        // display.
        int height = (int) DensityUtil.dpToPx(getContext(), 50);
        int dividerHeight = (int) DensityUtil.dpToPx(getContext(), 0.5f);
        // Children are added as divider, row, divider, row, so three reasons give six child views,
        // with a divider above every row; reasons must not be null.
        for (int i = 0; i < reasons.size(); i++) {

            View divider = new View(ctx);
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
            divider.setBackgroundColor(getContext().getResources().getColor(R.color.color_divider_dock));
            reasonList.addView(divider);


            TextView tv = new TextView(ctx);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // This padding is in raw pixels, while the height and text size are based on dp.
            tv.setPadding(5, 5, 5, 5);
            tv.setHeight(height);
            tv.setTextColor(getContext().getResources().getColor(R.color.color_007aff));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv.setGravity(Gravity.CENTER);
            tv.setText(reasons.get(i).dictName);
            tv.setOnClickListener(this);
            tv.setTag(i);

            reasonList.addView(tv);
        }
        noCancelView.setTag(1000);
        noCancelView.setOnClickListener(v -> onCancelClicked(v));
    }
}
