package notification;

import com.df.module.mine.bean.resp.PushNotifyResult;

/**
 * Hears the answers of the notification blacklist service (PushNotifyManager): loading, errors,
 * the user's blacklist and a saved switch.
 */
public interface PushNotifyListener {

    void onLoading();

    void onError(String errorCode, String errorMsg);

    void onQuerySuccess(PushNotifyResult result);

    /** type is the blacklist type saved, disableOrEnable the value sent for it. */
    void onUpdateSuccess(int type, String disableOrEnable);
}
