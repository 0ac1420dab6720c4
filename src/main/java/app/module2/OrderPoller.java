/*
 * Polls the server for an offline scan order until one arrives or polling is stopped. Calling
 * fetchOrder sends one request, and each response without an order schedules MSG_POLL_ORDER on a
 * main-looper handler. handleMessage then calls fetchOrder again, so only one request runs at a
 * time. The stopped flag set by stop() ends the loop, and the handler reaches the poller only
 * through a SoftReference.
 */
package app.module2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.df.module.cms.bean.resp.OfflineScanPollBean;
import com.df.module.cms.bean.resp.OfflineScanPollOrderBean;

import api.ApiUrls.FastScanOrderUrls;

import app.net.HttpRequestManager;
import app.network.ApiCallback;

import java.lang.ref.SoftReference;

public class OrderPoller {
    public boolean stopped;
    public static final int MSG_POLL_ORDER = 0x4001;
    public static final int POLL_INTERVAL_MS = 5000;
    public Handler handler = new PollHandler(this);
    public OrderListener listener;

    public interface OrderListener {
        void onOrderReady(OfflineScanPollOrderBean order);
    }

    public static class PollHandler extends Handler {
        public SoftReference<OrderPoller> ownerRef;

        public PollHandler(OrderPoller poller) {
            super(Looper.getMainLooper());
            this.ownerRef = new SoftReference<>(poller);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_POLL_ORDER) {
                OrderPoller poller = ownerRef.get();
                // Skips the request if the poller has been collected or stopped, which also drops
                // messages queued by onError after stop().
                if (poller != null && !poller.stopped) {
                    poller.fetchOrder();
                }
            }

            super.handleMessage(msg);
        }
    }

    public OrderPoller(OrderListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every pending message but leaves stopped false, so a later fetchOrder restarts the
     * loop.
     */
    public void cancelPendingPoll() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void fetchOrder() {
        HttpRequestManager.getInstance().postObject(FastScanOrderUrls.fastScanOrderUrl, "", OfflineScanPollBean.class, new ApiCallback<OfflineScanPollBean>() {
            @Override
            public void onSuccess(OfflineScanPollBean pollBean) {
                // A response that arrives after stop() is ignored and schedules nothing.
                if (stopped) {
                    return;
                }

                if (pollBean != null) {
                    if (pollBean.order != null) {

                        if (listener != null) {
                            // Delivering an order schedules no further poll, so the loop ends
                            // here.
                            listener.onOrderReady(pollBean.order);
                        }

                    } else {

                        if (pollBean.nextTime > 0) {
                            // nextTime is in seconds, so 3 becomes a 3000 ms delay; zero or
                            // negative falls back to 5000 ms.
                            handler.sendEmptyMessageDelayed(MSG_POLL_ORDER, pollBean.nextTime * 1000L);
                        } else {
                            handler.sendEmptyMessageDelayed(MSG_POLL_ORDER, POLL_INTERVAL_MS);
                        }
                    }

                } else {
                    handler.sendEmptyMessageDelayed(MSG_POLL_ORDER, POLL_INTERVAL_MS);
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                handler.sendEmptyMessageDelayed(MSG_POLL_ORDER, POLL_INTERVAL_MS);
            }

            @Override
            public void onLoading() {
            }
        });
    }

    public void stop() {
        stopped = true;
        handler.removeMessages(MSG_POLL_ORDER);
    }
}
