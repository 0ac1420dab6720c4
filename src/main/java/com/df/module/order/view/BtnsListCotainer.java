/*
 * Builds an order's action buttons in a horizontal row, with an optional more button and countdown
 * text. setData hands the button list to OrderButtonBar, whose callbacks onButtonOverflow and
 * onButtonsFull add one button or the more button; this class only builds and places the views.
 * The margin setters decide placement: with a left margin each new view goes to the front,
 * otherwise it is appended. Clicks go to OnButtonActionListener, and buttons whose tag passes
 * either countdown check share one CountdownTimer.
 */
package com.df.module.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.order.OrderStatus;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.order.OrderBtnInfoVO;
import com.df.module.order.R;
import com.priberix.garouter.view.DMViewUtil;

import app.util.DensityUtils;

import app.span.SpannableBuilder;

import ads.CountdownTimer;

import app.order.contact.OrderButtonBar;

import color.BtnColorUtil;

import java.util.List;

public class BtnsListCotainer extends LinearLayout implements OrderButtonBar.ButtonListener {

    /**
     * Null until onButtonsFull has run, so getMoreBtnView may return null.
     */
    public Button moreBtn;
    public OrderButtonBar presenter;
    public int btnLeftMargin;
    public int btnRightMargin;
    public Context context;
    public OnButtonActionListener listener;
    public OnCountdownFinishListener countdownListener;
    /**
     * Time handed to the next countdown. Zero or less starts no timer, and a finished countdown
     * sets it to zero.
     */
    public long countdownTime;
    public CountdownTimer countdownTimer;

    // 是否设置了更多按钮背景
    public int moreBtnBackgroundRes = -1;

    public interface OnCountdownFinishListener {

        void onFinish();
    }

    public interface OnButtonActionListener {

        /**
         * @param btnInfo 点击按钮的信息
         */
        void onButtonClick(OrderBtnInfoVO btnInfo);

        void onMoreClick();
    }

    public BtnsListCotainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The presenter reports back through this class's ButtonListener methods.
        presenter = new OrderButtonBar(context);
        presenter.setListener(this);
    }

    @Override
    public void onButtonsFull() {
        // Inflated with this layout as parent but not attached, then placed by the same margin
        // rule as the other buttons.
        moreBtn = (Button) LayoutInflater.from(context).inflate(
                R.layout.order_detail_btn_more_btn_list, this, false);
        if (-1 != moreBtnBackgroundRes) {
            moreBtn.setBackgroundResource(moreBtnBackgroundRes);
        }
        moreBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) listener.onMoreClick();
            }
        });
        if (btnLeftMargin == 0) addView(moreBtn);
        else addView(moreBtn, 0);
    }

    @Override
    public void onButtonOverflow(OrderBtnInfoVO btnInfo, int canDisplayType) {
        Button btn = createButton(btnInfo);
        // The cast holds because inflating with this LinearLayout as parent yields LinearLayout
        // params.
        LayoutParams lp = (LayoutParams) btn.getLayoutParams();
        lp.leftMargin = btnLeftMargin;
        lp.rightMargin = btnRightMargin;
        // Example: with a left margin, buttons A, B, C added in that order end up as C, B, A; with
        // only a right margin they stay A, B, C.
        if (lp.leftMargin == 0) addView(btn);
        else addView(btn, 0);
    }


    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
    }

    public TextView getMoreBtnView() {
        return moreBtn;
    }

    public List<BusinessInfo> getBtnListData() {
        return presenter.getButtons();
    }

    public final Button createButton(final OrderBtnInfoVO btnInfo) {

        Button btn = (Button) LayoutInflater.from(context).inflate(R.layout.order_list_btn_item, this, false);
        // Buttons whose tag passes either OrderStatus check get a countdown attached. The colors
        // come from btnColorType.
        if (OrderStatus.isStatus11(btnInfo.btnTag) || OrderStatus.isStatus12(btnInfo.btnTag)) {
            startCountdown(btnInfo, btn);
        }

        btn.setBackground(BtnColorUtil.getBackground(context, btnInfo.btnColorType));
        btn.setTextColor(BtnColorUtil.getTextColor(context, btnInfo.btnColorType));
        btn.setText(btnInfo.btnTitle);

        btn.setOnClickListener(v -> onButtonClick(btnInfo, v));
        return btn;
    }

    public final void onButtonClick(OrderBtnInfoVO btnInfo, View v) {
        if (listener != null) {
            listener.onButtonClick(btnInfo);
        }
    }

    public final void startCountdown(final OrderBtnInfoVO btnInfo, final TextView textView) {
        // The fixed 130dp width is applied before the time check, so it holds even when no timer
        // starts.
        textView.setWidth(DMViewUtil.dip2px(130.0F));

        // Only one timer exists at a time, so a second countdown button stops the first one's
        // timer.
        cancelCountdown();
        if (countdownTime > 0) {

            countdownTimer = new CountdownTimer(countdownTime);
            countdownTimer.setListener(new CountdownTimer.TickListener(4) {
                @Override
                public void onTick(String time) {
                    // Example: title Pay and tick text 10:00 give Pay 10:00. Bold runs from index
                    // 3 to 9, covering the space and the time.
                    time = btnInfo.btnTitle.concat(" " + time);
                    SpannableBuilder builder = new SpannableBuilder(time);
                    builder.setBold(btnInfo.btnTitle.length(), time.length());
                    textView.setText(builder);
                }

                @Override
                public void onFinish() {
                    if (countdownListener != null) {
                        countdownListener.onFinish();
                    }
                    // After this, a button created later starts no timer until setData supplies a
                    // new time.
                    countdownTime = 0;
                }

            });
        }
    }

    /**
     * Left and right margins are exclusive: setting one zeros the other. The no-argument forms use
     * 7dp.
     */
    public void setBtnLeftMargin(int margin) {
        this.btnLeftMargin = margin;
        this.btnRightMargin = 0;
    }

    public void setBtnLeftMargin() {
        this.btnLeftMargin = DensityUtils.dip2px(getContext(), 7);
        this.btnRightMargin = 0;
    }

    public void setBtnRightMargin(int margin) {
        this.btnRightMargin = margin;
        this.btnLeftMargin = 0;
    }

    public void setBtnRightMargin() {
        this.btnRightMargin = DensityUtils.dip2px(getContext(), 7);
        this.btnLeftMargin = 0;
    }

    public void setListener(OnButtonActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<OrderBtnInfoVO> list, long countdownTime, OnCountdownFinishListener listener) {
        // countdownTime and the finish listener are set before updateButtons, since buttons built
        // during that call read them.
        this.countdownTime = countdownTime;
        this.countdownListener = listener;
        presenter.updateButtons(list, this);
    }

    /**
     * Keeps countdownTime and the finish listener from any earlier call.
     */
    public void setData(List<OrderBtnInfoVO> list) {
        presenter.updateButtons(list, this);
    }

    /**
     * 设置更多按钮的背景
     */
    public void setMoreBtnViewBackgroudResource(int resId) {
        // Affects only a more button inflated after this call.
        moreBtnBackgroundRes = resId;
    }
}
