/*
 * Cycles through a list of strings in a TextSwitcher, sliding each new one up into place.
 * setTextData replaces the list and starts the loop. A Handler on the main looper then handles
 * MSG_NEXT: it advances currentIndex, shows the next string and schedules the next MSG_NEXT after
 * interval milliseconds. A single string is shown without animation and ends the loop, and an
 * empty list just stops it. The running flag keeps more than one MSG_NEXT chain from being
 * scheduled.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.R;

import app.util.LocaleUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class AutoAnimationTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public final static int MSG_NEXT = 0x001;
    public final static int MSG_STOP = 0x002;

    /**
     * The list is owned by the view; setTextData copies into it, so later changes to the caller's
     * list are not seen.
     */
    public List<String> textList = new ArrayList<>();
    public Context context;
    public Handler messageHandler;
    public float textSize = 14.0f;
    /**
     * Set by beginLoop and cleared by stopLoop or by an empty-list pass; while true, beginLoop
     * does nothing.
     */
    public boolean running = false;
    /**
     * In milliseconds, used as the delay between MSG_NEXT messages.
     */
    public int interval = 3 * 1000;//滚动的时间间隔
    public int animDuration = 300;//动画的执行时长

    /**
     * -1 means nothing has been shown yet; MSG_NEXT increments before use, so the first string
     * shown is index 0.
     */
    public int currentIndex = -1;
    public Typeface typeface;

    public AutoAnimationTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AutoAnimationTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void resetIndex() {
        this.currentIndex = -1;
    }

    public String getTextValue() {
        if (textList.size() > 0 && currentIndex > -1) {
            // The index only grows, so it is wrapped by the list size; for example, 3 strings and
            // currentIndex 4 return the string at index 1.
            return textList.get(currentIndex % textList.size());
        } else
            return null;
    }

    public final void init(Context context) {
        this.context = context;
        messageHandler = new AutoAnimationHandler(AutoAnimationTextView.this);

        // If the font asset fails to load, the error is swallowed and typeface stays null.
        try {
            if (LocaleUtils.useLatinFace()) {
                typeface = Typeface.createFromAsset(this.context.getAssets(), "font/noboto_regular.ttf");
            } else {
                typeface = Typeface.createFromAsset(this.context.getAssets(), "font/notosans_regular.ttf");
            }
        } catch (Exception e) {
        }

        // Must come after the typeface and textSize are set, because setFactory calls makeView
        // right away to build the switcher's two TextViews.
        setFactory(this);

        // 初始化动画效果
        Animation inAnim = new TranslateAnimation(0, 0, 100, 0);
        inAnim.setDuration(animDuration);
        inAnim.setInterpolator(new AccelerateInterpolator());
        Animation outAnim = new TranslateAnimation(0, 0, 0, -100);
        outAnim.setDuration(animDuration);
        outAnim.setInterpolator(new AccelerateInterpolator());

        setInAnimation(inAnim);
        setOutAnimation(outAnim);

    }

    /**
     * 开始滚动显示
     */
    public void beginLoop() {
        if (!running) {
            running = true;
            // The first MSG_NEXT is sent with no delay, so a string appears at once.
            messageHandler.sendEmptyMessage(MSG_NEXT);
        }
    }

    /**
     * 停止滚动
     */
    public void stopLoop() {
        this.running = false;
        // Pending MSG_NEXT messages are removed synchronously here.
        messageHandler.removeMessages(MSG_NEXT);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setTextColor(context.getResources().getColor(R.color.color_neutral_nr_600));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setSingleLine(true);
        textView.setHint(context.getString(R.string.ecom_search_text_tips));
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTypeface(typeface, Typeface.NORMAL);
        return textView;
    }

    /**
     * If the loop is already running, beginLoop does nothing, and the pending MSG_NEXT continues
     * with the new list from index 0.
     */
    public void setTextData(List<String> textList) {
        this.textList.clear();
        this.textList.addAll(textList);
        currentIndex = -1;
        beginLoop();
    }

    /**
     * 定时处理数据
     */
    public static class AutoAnimationHandler extends Handler {
        /**
         * The handler reaches the view only through this soft reference; if the view has been
         * collected, messages are ignored.
         */
        public SoftReference<AutoAnimationTextView> viewRef;

        public AutoAnimationHandler(AutoAnimationTextView messageView) {
            super(Looper.getMainLooper());
            viewRef = new SoftReference<>(messageView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AutoAnimationTextView messageView = viewRef.get();
            if (messageView != null) {
                switch (msg.what) {
                    case MSG_NEXT: {
                        // With an empty list, MSG_NEXT neither shows text nor reschedules. running
                        // is cleared, so a later beginLoop can start again.
                        if (messageView.textList.size() == 0) {
                            messageView.running = false;
                        } else {
                            messageView.currentIndex++;
                            if (messageView.textList.size() > 1) {
                                // setText runs the in/out animations; for example, with 2 strings
                                // the shown index alternates 0, 1, 0, … every interval.
                                messageView.setText(messageView.textList.get(messageView.currentIndex % messageView.textList.size()));
                                messageView.messageHandler.sendEmptyMessageDelayed(MSG_NEXT, messageView.interval);
                            } else {
                                //只有一条数据的情况下不动画
                                messageView.setCurrentText(messageView.textList.get(0));
                                // Clearing running here lets a later setTextData restart the loop.
                                messageView.stopLoop();
                            }
                        }
                    }
                    break;
                    case MSG_STOP:
                        // Drops queued MSG_NEXT messages without changing running.
                        messageView.messageHandler.removeMessages(MSG_NEXT);
                        break;
                }
            }
        }
    }
}
