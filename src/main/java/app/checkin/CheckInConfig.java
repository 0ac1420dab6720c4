/*
 * Keeps a check-in on/off switch. fetchCheckInConfig loads the switch from the server and caches
 * it in AppStorage, getCheckInSwitch reads that cache, and submitCheckIn posts a new value. The
 * getter sees a server value only after an earlier fetch has succeeded.
 */
package app.checkin;

import com.df.framework.network.http.BasePo;
import com.df.module.web.bean.params.SetCheckInParams;
import com.df.module.web.bean.resp.CheckInConfigBean;

import address2.AppStorage;

import app.web.WebApi;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

public class CheckInConfig {
    public static final String CHECK_IN_CONFIG_KEY = "CHECK_IN_CONFIG_CACHE";

    public static int getCheckInSwitch() {
        // Reads the same key as CHECK_IN_CONFIG_KEY and falls back to 0 while nothing has been
        // stored.
        return AppStorage.getIntValue("CHECK_IN_CONFIG_CACHE", 0);
    }

    public static void fetchCheckInConfig() {
        HttpRequestManager.getInstance().getSimple(WebApi.CheckIn.GET_CONFIG, CheckInConfigBean.class, new ApiCallback<CheckInConfigBean>() {
            @Override // app.network.ApiCallback
            public void onLoading() {
            }

            // Errors are dropped, so the cached switch keeps whatever value it had before.
            @Override // app.network.ApiCallback
            public void onError(String code, String message) {
            }

            @Override // app.network.ApiCallback
            public void onSuccess(CheckInConfigBean checkInConfigBean) {
                AppStorage.setIntValue(CheckInConfig.CHECK_IN_CONFIG_KEY, checkInConfigBean.switchOn);
            }
        });
    }

    /**
     * Leaves the cached switch untouched; the result goes only to the caller's callback.
     */
    public static void submitCheckIn(int switchOn, ApiCallback<BasePo> apiCallback) {
        HttpRequestManager.getInstance().postObject(WebApi.CheckIn.SET_STATUS, new SetCheckInParams(switchOn).toJsonString(), BasePo.class, apiCallback);
    }
}
