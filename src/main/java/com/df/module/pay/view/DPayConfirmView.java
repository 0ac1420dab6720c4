/*
 * Shows a three-step payment confirmation for card pay, card recharge and order pay, each with an
 * icon and a tip text, above a progress view that is driven in segments. setStatus is the entry
 * point: it picks which segments to play and stores the status, so the order-pay branch can tell
 * whether card pay was shown first. Listeners chain the segments: the card-recharge and
 * progress-end listeners start the next setProgress call when their animation ends. The per-step
 * listeners restyle icons and texts once the reported progress reaches 0.6, and the last segment's
 * end calls OnConfirmListener.onConfirmFinished.
 */
package com.df.module.pay.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.module.pay.R;

import pay.databinding.PayConfirmViewBinding;

public class DPayConfirmView extends LinearLayout {
    public PayConfirmViewBinding binding;
    public FrameLayout contentFrame;
    public DPayConfirmProgress progressView;
    public ImageView cardPayIcon, cardRechargeIcon, orderPayIcon;
    public TextView cardPayText, cardRechargeText, orderPayText;

    /**
     * Step labels are loaded from string resources in initBinding and can be replaced by setTips.
     * They are read again on every restyle.
     */
    public String cardPayTip, cardRechargeTip, orderPayTip;

    /**
     * Holds the last status passed to setStatus and stays null until the first call; setStatus
     * reads it before overwriting it.
     */
    public Status status;
    public OnConfirmListener listener;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public enum Status {
        CardPaySuccess,
        CardRechargeSuccess,
        OrderPaySuccess,
        ;
    }

    public DPayConfirmView(Context context) {
        super(context);
        initBinding(context);
    }

    public DPayConfirmView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    /**
     * First step: the card-pay text is big and highlighted and the other two are small, grey and
     * waiting. The progress is set with 0 and 0.25, animation flag false and no listener.
     */
    public final void showCardPaySuccess() {
        cardPayIcon.setImageResource(R.drawable.ic_card_pay_showing);
        cardRechargeIcon.setImageResource(R.drawable.ic_card_recharge_wait);
        orderPayIcon.setImageResource(R.drawable.ic_order_pay_wait);
        applyTipStyle(cardPayText, cardPayTip, true, true);
        applyTipStyle(cardRechargeText, cardRechargeTip, false, false);
        applyTipStyle(orderPayText, orderPayTip, false, false);
        progressView.setProgress(0, 0.25f, false, null);
    }

    /**
     * Inflates the layout into this view, then caches the child views and default tips. Both
     * constructors call it, so these fields are set before any other method runs.
     */
    public final void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pay_confirm_view, this, true);
        cardPayIcon = binding.cardPayIcon;

        cardRechargeIcon = binding.cardRechargeIcon;

        orderPayIcon = binding.orderPayIcon;

        cardPayText = binding.cardPayText;

        cardRechargeText = binding.cardRechargeText;

        orderPayText = binding.orderPayText;

        contentFrame = binding.contentFrame;
        progressView = binding.progressView;

        cardPayTip = getResources().getString(R.string.vc_card_pay);
        cardRechargeTip = getResources().getString(R.string.vc_card_recharge);
        orderPayTip = getResources().getString(R.string.vc_order_pay);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sets the content frame's measured width as its minimum, so a later measure pass cannot
        // make it narrower than its widest measure so far.
        contentFrame.setMinimumWidth(contentFrame.getMeasuredWidth());
    }

    public Status getStatus() {
        return status;
    }

    /**
     * The status must not be null, because a switch on a null enum throws NullPointerException.
     * Example: CardPaySuccess then OrderPaySuccess plays 0.25–0.5, 0.5–0.75 and 0.75–1, while
     * OrderPaySuccess with no prior CardPaySuccess plays only 0.75–1.
     */
    public void setStatus(Status status) {
        switch (status) {
            case CardPaySuccess:
                showCardPaySuccess();
                break;
            case CardRechargeSuccess:
                // The callback is null here, so the chain stops after the 0.5–0.75 segment and
                // onConfirmFinished is not reached.
                playProgress(null);
                break;
            case OrderPaySuccess:
                boolean cardPayed = false;
                // this.status still holds the previous value here because it is assigned only
                // after the switch.
                if (this.status == Status.CardPaySuccess) {
                    cardPayed = true;
                    playProgress(new ProgressEndListener());
                }
                if (!cardPayed) {
                    playOrderPayProgress();
                }
                break;
            default:
                break;
        }
        this.status = status;
    }

    /**
     * Plays the last segment, 0.75 to 1. A new listener is made on each call so its one-shot flag
     * starts false.
     */
    public final void playOrderPayProgress() {

        DPayConfirmProgress.ProgressAnimationListener listener = new OrderPayProgressListener();
        progressView.setProgress(0.75f, 1f, true, listener);
    }

    /**
     * Plays 0.25 to 0.5. The wrapper restyles for recharge, and when this segment ends it starts
     * 0.5 to 0.75 with the given listener, which may be null.
     */
    public final void playProgress(DPayConfirmProgress.ProgressAnimationListener listener) {
        progressView.setProgress(0.25f, 0.5f, true, new CardRechargeProgressListener(listener));
    }

    /**
     * Only the end callback acts: it starts the order-pay segment once the 0.5–0.75 segment
     * finishes.
     */
    public class ProgressEndListener implements DPayConfirmProgress.ProgressAnimationListener {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            playOrderPayProgress();
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        @Override
        public void onProgress(float progress) {

        }
    }

    // Highlights the recharge step once the progress passes 60%, then continues with the given listener.
    public class CardRechargeProgressListener implements DPayConfirmProgress.ProgressAnimationListener {

        public CardRechargeProgressListener(DPayConfirmProgress.ProgressAnimationListener listener) {
            this.callback = listener;
        }

        /**
         * Keeps the restyle and bounce to a single run, even if onProgress is called again past
         * 0.6.
         */
        public boolean rechargeDone = false;
        public DPayConfirmProgress.ProgressAnimationListener callback;
        @Override
        public void onProgress(float progress) {
            if (progress >= 0.6 && !rechargeDone) {
                cardPayIcon.setImageResource(R.drawable.ic_card_pay_finish);
                cardRechargeIcon.setImageResource(R.drawable.ic_card_recharge_showing);
                orderPayIcon.setImageResource(R.drawable.ic_order_pay_wait);
                applyTipStyle(cardPayText, cardPayTip, false, true);
                applyTipStyle(cardRechargeText, cardRechargeTip, true, true);
                applyTipStyle(orderPayText, orderPayTip, false, false);
                playBounceAnimation(cardRechargeIcon, null);
                rechargeDone = true;
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // The next segment goes to callback, not to this listener, so this listener only sees
            // progress from the 0.25–0.5 segment.
            progressView.setProgress(0.5f, 0.75f, true, callback);

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    // Highlights the order pay step once the progress passes 60% and notifies the listener at the end.
    public class OrderPayProgressListener implements DPayConfirmProgress.ProgressAnimationListener {

        /**
         * This one-shot flag keeps the order-pay restyle and bounce from repeating on later
         * progress calls.
         */
        public boolean orderPayDone = false;

        @Override
        public void onProgress(float progress) {
            if (progress >= 0.6 && !orderPayDone) {
                cardPayIcon.setImageResource(R.drawable.ic_card_pay_finish);
                cardRechargeIcon.setImageResource(R.drawable.ic_card_recharge_finish);
                orderPayIcon.setImageResource(R.drawable.ic_order_pay_showing);
                applyTipStyle(cardPayText, cardPayTip, false, true);
                applyTipStyle(cardRechargeText, cardRechargeTip, false, true);
                applyTipStyle(orderPayText, orderPayTip, true, true);
                playBounceAnimation(orderPayIcon, null);
                orderPayDone = true;
            }
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // listener is the outer view's OnConfirmListener. If none is set, the sequence ends
            // with no notice.
            if (listener != null) {
                listener.onConfirmFinished();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    /**
     * Scales the view up by 20% and back on both axes together over 400 ms. Each call starts a new
     * AnimatorSet, and the listener, if given, observes that set.
     */
    public void playBounceAnimation(View view, final Animator.AnimatorListener appearListener) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX",
                1.0f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY",
                1.0f, 1.2f, 1.0f);
        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.play(scaleX).with(scaleY);
        scaleUp.setDuration(400);
        if (appearListener != null) {
            scaleUp.addListener(appearListener);
        }
        scaleUp.start();
    }

    /**
     * A null or empty argument keeps the current tip. New tips show only at the next restyle, not
     * on texts already displayed.
     */
    public void setTips(String cardPayTip, String cardRechargeTip, String orderPayTip) {
        if (!TextUtils.isEmpty(cardPayTip)) {
            this.cardPayTip = cardPayTip;
        }
        if (!TextUtils.isEmpty(cardRechargeTip)) {
            this.cardRechargeTip = cardRechargeTip;
        }
        if (!TextUtils.isEmpty(orderPayTip)) {
            this.orderPayTip = orderPayTip;
        }
    }

    /**
     * Big means 20dp bold, otherwise 15dp normal. Highlight picks the main app colour, otherwise
     * grey. A null text view is skipped.
     */
    public final void applyTipStyle(TextView textIcon, String tip, boolean fontBig, boolean isHighLight) {
        if (textIcon == null) return;
        textIcon.setText(tip);
        textIcon.setTextColor(isHighLight? getResources().getColor(R.color.color_app_main) : getResources().getColor(R.color.color_shape_gray));
        if (fontBig) {
            textIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textIcon.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            textIcon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public interface OnConfirmListener {
        void onConfirmFinished();
    }
}
