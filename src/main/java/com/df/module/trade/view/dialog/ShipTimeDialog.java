/*
 * Builds the delivery-time picker as a bottom sheet: a horizontal list of days above a vertical
 * list of the chosen day's time slots, all created in code in the constructor. The constructor's
 * lambdas link the two adapters. Tapping a day marks it selected and loads its slots into the slot
 * list. Tapping a slot reports the day and slot to the listener and closes the dialog. Because the
 * listener is read only when a slot is tapped, setOnTimeSelectedListener may be called after
 * construction.
 */
package com.df.module.trade.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespShipTimeItemList;
import com.df.module.trade.bean.resp.checkout.RespTimeList;
import com.priberix.gabridge.page.Page;

import java.util.List;

import app.checkout.ShipTimeAdapter;
import app.checkout.TimeSlotAdapter;

/**
 * The delivery time picker of the checkout: the days across the top and the chosen day's time
 * slots below. Picking a slot hands the day and the slot to the listener and closes the dialog.
 */
public class ShipTimeDialog extends Dialog {

    /** Told which day and slot were picked. */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String date, RespTimeList shipTime);
    }

    /**
     * Null until setOnTimeSelectedListener is called; a slot picked while it is null only
     * dismisses the dialog.
     */
    private OnTimeSelectedListener mListener;

    public ShipTimeDialog(Context context, Page page, List<RespShipTimeItemList> days, String defaultShipType,
                          RespShipTimeItemList currentDay, String roadAreaName) {
        super(context);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundResource(R.drawable.common_white_12_top);

        RecyclerView dayList = new RecyclerView(context);
        dayList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ShipTimeAdapter dayAdapter = new ShipTimeAdapter(context, days);
        dayList.setAdapter(dayAdapter);

        RecyclerView slotList = new RecyclerView(context);
        slotList.setLayoutManager(new LinearLayoutManager(context));
        TimeSlotAdapter slotAdapter = new TimeSlotAdapter(context, defaultShipType);
        slotList.setAdapter(slotAdapter);

        // The slots start on currentDay when one is given; otherwise they start on the day at the
        // day adapter's selected position, e.g. position 0 shows days.get(0). With no current day
        // and null or empty days, setDate receives null.
        RespShipTimeItemList shownDay = currentDay;
        if (shownDay == null && days != null && !days.isEmpty()) {
            shownDay = days.get(dayAdapter.getSelectedPosition());
        }
        slotAdapter.setDate(shownDay);
        dayAdapter.setOnDateSelectListener(position -> {
            // Only the tapped position keeps selected true, so the highlight moves instead of
            // building up. The full refresh then redraws both the old and new rows.
            for (int i = 0; i < days.size(); i++) {
                days.get(i).selected = i == position;
            }
            dayAdapter.notifyDataSetChanged();
            slotAdapter.setDate(days.get(position));
        });
        slotAdapter.setOnSlotSelectListener((date, dateText, timeSlot, position) -> {
            if (mListener != null) {
                mListener.onTimeSelected(date, timeSlot);
            }
            // Runs after every slot pick, whether or not a listener was told.
            dismiss();
        });

        content.addView(dayList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(slotList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        // Set after setContentView so the sheet sits at the bottom, spans the full width and is
        // only as tall as its two lists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        mListener = listener;
    }
}
