/*
 * Cycles through a list of key/value items in a ViewSwitcher, sliding each new item up into place
 * at a fixed interval. startScroll posts MSG_START to a main-looper handler. Each MSG_START
 * advances currentIndex, shows the item at currentIndex modulo the list size through showItem, and
 * reschedules itself while more than one item exists. stopScroll posts MSG_STOP, which cancels
 * pending starts. setKeyValues replaces the shared list and resets the index, and a tap reports
 * the shown item's index to the registered listener.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import com.df.framework.module.bean.common.KeyValue;

import app.cms.tracking.CmsEventReporter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class AutoScrollHorizontalView extends ViewSwitcher implements ViewSwitcher.ViewFactory
{
    public static final int MSG_START = 1001;
    public static final int MSG_STOP = 1002;

    public boolean isScrolling = false;
    public ArrayList<KeyValue> items;
    public Handler handler;

    public int intervalMillis = 4 * 1000; // 4秒一次
    /**
     * Starts at -1 so the first MSG_START increments it to 0 and shows the first item.
     */
    public int currentIndex = -1;

    public ItemClickListener itemClickListener;

    public AutoScrollHorizontalView(Context context)
    {
        this(context, null);
    }

    public AutoScrollHorizontalView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public final void init()
    {
        items = new ArrayList<KeyValue>();
        handler = new MessageHandler(this);
        this.setFactory(this);

        // The incoming view starts 100 px below and slides up to rest; the outgoing view slides
        // 100 px up. Both take 300 ms.
        Animation in = new TranslateAnimation(0, 0, 100, 0);
        in.setDuration(300);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = new TranslateAnimation(0, 0, 0, -100);
        out.setDuration(300);
        out.setInterpolator(new AccelerateInterpolator());

        this.setInAnimation(in);
        this.setOutAnimation(out);
    }

    @Override
    public ScrollHorizontalItemView makeView()
    {
        return new ScrollHorizontalItemView(getContext());
    }

    public void showItem(final String key, final String value)
    {
        // getNextView returns the hidden one of the two children made by makeView. It is filled
        // here and then revealed by showNext.
        View next = this.getNextView();
        FrameLayout.LayoutParams lps = (LayoutParams) next.getLayoutParams();
        lps.gravity = Gravity.CENTER_VERTICAL;
        next.setLayoutParams(lps);
        if (next instanceof ScrollHorizontalItemView)
        {
            ScrollHorizontalItemView item = (ScrollHorizontalItemView) next;
            item.setText(key, value);
            item.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (itemClickListener != null && items.size() > 0)
                    {
                        if (currentIndex != -1)
                        {
                            // currentIndex keeps growing across cycles, so it is reduced modulo
                            // the list size. For example, 7 with 3 items reports index 1.
                            itemClickListener.onItemClick(currentIndex % items.size());
                        }
                        else
                        {
                            // -1 means nothing has been shown since the last setKeyValues, so the
                            // first item is reported.
                            itemClickListener.onItemClick(0);
                        }
                    }
                }
            });
        }

        // 上报
        CmsEventReporter.sendPromotionView(key, value);

        this.showNext();
    }

    public void startScroll()
    {
        // The flag keeps a second call from starting another MSG_START chain. stopScroll clears it
        // so scrolling can restart.
        if (isScrolling)
        {
            return;
        }
        isScrolling = true;
        // Removing a queued MSG_STOP keeps a stop followed quickly by a start from cancelling the
        // new chain. Removing MSG_START leaves only one chain running.
        handler.removeMessages(MSG_STOP);
        handler.removeMessages(MSG_START);
        handler.sendEmptyMessage(MSG_START);
    }

    public void stopScroll()
    {
        isScrolling = false;
        handler.sendEmptyMessage(MSG_STOP);
    }

    public void setKeyValues(List<KeyValue> keyValues)
    {
        // A null or empty list is ignored and the previous items stay.
        if (keyValues == null || keyValues.isEmpty())
        {
            return;
        }
        items.clear();
        items.addAll(keyValues);
        // Resetting the index makes the next tick of an active scroll show the first item of the
        // new list.
        currentIndex = -1;
    }

    public void setOnItemClickListener(ItemClickListener listener)
    {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener
    {
        void onItemClick(int index);
    }

    public static class MessageHandler extends Handler
    {
        public SoftReference<AutoScrollHorizontalView> viewRef;

        public MessageHandler(AutoScrollHorizontalView view)
        {
            // Bound to the main looper, so showItem always runs on the UI thread wherever this
            // handler is created.
            super(Looper.getMainLooper());
            viewRef = new SoftReference<>(view);
        }

        @Override
        public void handleMessage(Message msg)
        {
            // Once the soft reference has been cleared, messages are dropped without effect.
            final AutoScrollHorizontalView view = viewRef.get();
            if (view != null)
            {
                switch (msg.what)
                {
                case MSG_START:
                    if (view.items.size() > 0)
                    {
                        view.currentIndex++;
                        int index = view.currentIndex % view.items.size();
                        KeyValue kv = view.items.get(index);
                        view.showItem(kv.key, kv.value);
                    }
                    // 仅1条时停止滚动，否则轮询滚动
                    if (view.items.size() > 1)
                    {
                        view.handler.sendEmptyMessageDelayed(MSG_START, view.intervalMillis);
                    }
                    else
                    {
                        // With zero or one item, no next tick is scheduled, and stopScroll clears
                        // isScrolling so a later startScroll can restart.
                        view.stopScroll();
                    }
                    break;
                case MSG_STOP:
                    view.handler.removeMessages(MSG_START);
                    break;
                }
            }
        }
    }
}
