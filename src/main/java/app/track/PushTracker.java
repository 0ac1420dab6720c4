/*
 * Reports push notification clicks and arrivals under "app_push". Each event is tagged with the
 * FCM token as "cid", read once when the tracker is built. Both public methods go through
 * trackPushEvent, which sets the event name and message ids and reports. They then pass the same
 * ids to the matching push report in Analytics.
 */
package app.track;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.BasePage;

import address2.AppStorage;
import analytics.Analytics;

public class PushTracker extends BaseTracker {

    public PushTracker(Context context, BasePage page, String storeId, String venderId) {
        super(context, page, storeId, venderId);
        event.scene = "app_push";

        String cid = AppStorage.getFcmToken();
        event.extras.put("cid", cid);
    }

    /**
     * 推送事件埋点
     */
    private void trackPushEvent(String eventName, String pushMsgAppId, String pushMsgTaskId, String pushMsgId, String pushMsgInternalType, String dBusiness) {
        event.event = eventName;
        // push_msg_type is always the fixed string "1".
        event.extras.put("push_msg_type", "1");
        event.extras.put("push_msg_app_id", pushMsgAppId);
        event.extras.put("push_msg_task_id", pushMsgTaskId);
        event.extras.put("push_msg_id", pushMsgId);
        event.extras.put("push_msg_internal_type", pushMsgInternalType);
        // d_business is added only when it is non-empty; otherwise any earlier value stays on the
        // event.
        if (!TextUtils.isEmpty(dBusiness)) {
            event.extras.put("d_business", dBusiness);
        }
        report();
    }

    /**
     * 推送点击数据埋点
     */
    public void trackPushClick(String pushMsgAppId, String pushMsgTaskId, String pushMsgId, String pushMsgInternalType, String d_business) {
        trackPushEvent("push_click", pushMsgAppId, pushMsgTaskId, pushMsgId, pushMsgInternalType, d_business);
        Analytics.reportPushClick(pushMsgAppId, pushMsgTaskId, pushMsgId, pushMsgInternalType);
    }

    /**
     * 推送到达数据埋点
     */
    public void trackPushReach(String pushMsgAppId, String pushMsgTaskId, String pushMsgId, String pushMsgInternalType, String d_business, String traceId, String accountId) {
        // traceId is set on event.data before reporting. Analytics.sendEvent receives only the
        // name and extras, so the trace id reaches only EventTracker.
        event.data = traceId;
        trackPushEvent("push_reach", pushMsgAppId, pushMsgTaskId, pushMsgId, pushMsgInternalType, d_business);
        // accountId is used only by this Analytics call and is not placed on the event.
        Analytics.reportPushReach(accountId, pushMsgAppId, pushMsgTaskId, pushMsgId, pushMsgInternalType);
    }
}
