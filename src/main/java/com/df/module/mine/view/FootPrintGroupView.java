/*
 * Header row of a footprint list that shows a date and, in edit mode, a check box for selecting
 * every item of that date. Taps on the check area toggle the box and report its state through
 * OnGroupCheckListener.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.TrackWareInfo;

import mine.binding.ItemWantToBuyTimeViewBinding;

public class FootPrintGroupView extends FrameLayout implements View.OnClickListener {

    public boolean editMode;//编辑模式
    public CheckBox checkBox;
    public TextView dateText;
    public RelativeLayout checkLayout;

    public OnGroupCheckListener listener;

    public FootPrintGroupView(Context context) {
        super(context);
        ItemWantToBuyTimeViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_want_to_buy_time_view, this, true);
        checkBox = binding.checkBox;
        dateText = binding.timeText;
        checkLayout = binding.itemLayout;
        checkLayout.setOnClickListener(this);
    }

    /**
     * The click is acted on only when the clicked view's id is check_box_layout. The box is
     * toggled only in edit mode, but the listener is told the current state on every such click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.check_box_layout) {
            if (editMode) {
                checkBox.setChecked(!checkBox.isChecked());
            }

            if (listener != null) {
                listener.onCheckChanged(checkBox.isChecked());
            }
        }
    }

    /**
     * In edit mode the check area mirrors isAllCheckByDate. Outside edit mode it is hidden and its
     * checked state is left unchanged.
     */
    public void setData(boolean selectMode, TrackWareInfo data) {
        editMode = selectMode;
        dateText.setText(data.date);
        if (editMode) {
            checkLayout.setVisibility(View.VISIBLE);
            checkBox.setChecked(data.isAllCheckByDate);
        } else {
            checkLayout.setVisibility(View.GONE);
        }
    }

    public void setText(String text) {
        dateText.setText(text);
    }

    public void setOnGroupClickListener(OnGroupCheckListener listener) {
        this.listener = listener;
    }

    public interface OnGroupCheckListener {
        void onCheckChanged(boolean checked);
    }
}
