/*
 * Draws one tab of a store second-kill tab strip as two text lines built in code, with the title
 * pinned to the bottom and the subtitle placed above it. setData formats the session start time
 * with the date format made in the constructor and splits the result on colons to fill both lines.
 * setTextColor switches both lines between the main color and the important title color for the
 * selected and unselected states.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.SecondKillPo;
import com.df.module.cms.R;

import app.util.DensityUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StoreSecondKillTabView extends RelativeLayout {

    public TextView titleView;
    public TextView subtitleView;

    /**
     * Created in the constructor after initView; setData checks it for null before use.
     */
    public SimpleDateFormat dateFormat;

    public StoreSecondKillTabView(Context context) {
        super(context);
        initView();
        dateFormat = new SimpleDateFormat("", Locale.getDefault());
    }

    public final void initView() {
        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        titleView.setSingleLine(true);
        // The fixed id 2000 is what the subtitle's ABOVE rule refers to, so the two values must
        // change together.
        titleView.setId(2000);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = DensityUtils.dp2px(getContext(), 7);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(titleView, titleParams);

        subtitleView = new TextView(getContext());
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        subtitleView.setSingleLine(true);
        RelativeLayout.LayoutParams subTitleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The negative 5dp bottom margin pulls the subtitle down toward the title, tightening the
        // gap between the lines.
        subTitleParams.bottomMargin = -DensityUtils.dp2px(getContext(), 5);
        subTitleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        subTitleParams.addRule(RelativeLayout.ABOVE, 2000);
        addView(subtitleView, subTitleParams);
    }

    public void setData(SecondKillPo secondKillPo) {
        DateFormat format = this.dateFormat;
        if (null != format && secondKillPo != null) {
            // startTime is passed to Date as epoch milliseconds.
            String startTime = format.format(new Date(secondKillPo.startTime));
            String[] dateSplit = startTime.split(":");
            // Texts are set only when the formatted time gives exactly four colon-separated parts:
            // the first two go to the subtitle and the last two to the title. Any other count
            // leaves both lines with their previous text.
            if (dateSplit.length == 4) {
                subtitleView.setText(String.format("", dateSplit[0], dateSplit[1]));
                titleView.setText(String.format("", dateSplit[2], dateSplit[3]));
            }
        }
    }

    /**
     * Both lines always receive the same color, chosen by the selection flag.
     */
    public void setTextColor(boolean isSelect) {
        if (isSelect) {
            subtitleView.setTextColor(getResources().getColor(R.color.color_app_main));
            titleView.setTextColor(getResources().getColor(R.color.color_app_main));
        } else {
            subtitleView.setTextColor(getResources().getColor(R.color.color_title_important));
            titleView.setTextColor(getResources().getColor(R.color.color_title_important));
        }
    }
}
