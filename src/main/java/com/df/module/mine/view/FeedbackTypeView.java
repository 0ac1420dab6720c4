package com.df.module.mine.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.df.module.mine.bean.resp.FeedbackTypeInfo;

/**
 * One feedback type in the type grid: its name, drawn as picked when the user picked it.
 */
public class FeedbackTypeView extends TextView {

    public FeedbackTypeView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setData(FeedbackTypeInfo info) {
        setText(info.name);
        setSelected(info.isSelect);
        setTextColor(info.isSelect ? Color.parseColor("#00A651") : Color.parseColor("#222222"));
    }
}
