/*
 * Keeps the backend's ClientId binding in step with the device. bindClientIdIfChanged compares the
 * cached login state and the last bound id with the current ones, then calls bindClientId. The
 * success callback of that request records the login state current at that moment in cachedState.
 * currentState derives guest or logged-in from the session's user token.
 */
package app.util;

import android.text.TextUtils;

import app.UserSessionManager;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

import com.df.framework.module.bean.common.BindClientIdParam;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls2;
import com.df.framework.network.http.BasePo;

/**
 * 按登录状态与 ClientId 的变化把 ClientId 绑定到后台
 */
public class ClientIdSync {
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_GUEST = 1;
    public static final int STATE_LOGGED_IN = 2;

    /**
     * Login state at the last successful bind. It starts as STATE_UNKNOWN, which matches neither
     * value currentState returns, so the first bindClientIdIfChanged call always binds.
     */
    public static int cachedState = STATE_UNKNOWN;

    /**
     * 设置已绑定时的状态
     */
    public static void setCachedState(int state) {
        cachedState = state;
    }

    /**
     * 返回当前状态码（1=游客, 2=已登录）
     */
    public static int getState() {
        return currentState();
    }

    /**
     * 绑定 ClientId 到后台
     */
    public static void bindClientId(String clientId) {
        ApiParam param = new BindClientIdParam("", clientId);
        // Only success updates cachedState. An error leaves it as it was, so a state change that
        // failed to bind still differs on the next check and is sent again.
        HttpRequestManager.getInstance().postObject(ApiUrls2.AliasUrls.BIND_ALIAS_URL, param.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onSuccess(BasePo response) {
                // 请求成功，设置本地状态
                ClientIdSync.setCachedState(ClientIdSync.getState());
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onLoading() {
            }
        });
    }

    /**
     * 确保 ClientId 绑定状态同步
     * 
     * @param boundClientId 已绑定的 ClientId
     * @param currentClientId 当前设备最新的 ClientId
     */
    public static void bindClientIdIfChanged(String boundClientId, String currentClientId) {
        // 状态变化 或 ClientId 变化时都需要重新绑定
        if (cachedState != currentState() || !currentClientId.equals(boundClientId)) {
            // currentClientId must be non-null, and a null boundClientId counts as changed.
            // Example: bound as guest (cached 1), the user logs in and currentState gives 2, so
            // the same id is bound again.
            bindClientId(currentClientId);
        }
    }

    public static int currentState() {
        UserInfoPo u = UserSessionManager.getInstance().getUser().getUserInfo();
        // A null user info or an empty token both count as guest.
        return (u != null && !TextUtils.isEmpty(u.token)) ? STATE_LOGGED_IN : STATE_GUEST;
    }
}
