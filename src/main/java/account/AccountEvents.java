/*
 * Static helpers that forward account analytics to the FbPointManager singleton: login and sign-up
 * reports, plus setters for login, push, SMS, user ID and membership state. Every call runs inside
 * its own try/catch that only prints the stack trace, so a failure in the manager never reaches
 * the caller. Login and sign-up build a CustomerParams and fill its error reason only when an
 * error code or message is present.
 */
package account;

import android.os.Bundle;
import android.text.TextUtils;

import analytics.Analytics;
import app.analytics.FbPointManager;

import java.util.ArrayList;

/**
 * 我的页面相关埋点
 */
public class AccountEvents extends Analytics {

    public static final String TAG = AccountEvents.class.getSimpleName() + "_moduleMine";

    /**
     * 账号登录
     */
    public static void reportLoginEvent(String errorCode, String errorMsg) {
        try {
            FbPointManager.CustomerParams authParams = new FbPointManager.CustomerParams();
            // errorReason stays unset when both values are empty or null; if only one is present
            // the other is concatenated as is, so a 401 code with a null message gives
            // "errorCode=401,errorMsg=null".
            if (!TextUtils.isEmpty(errorCode) || !TextUtils.isEmpty(errorMsg)){
                authParams.errorReason = "errorCode=" + errorCode + ",errorMsg=" + errorMsg;
            }
            FbPointManager.getInstance().reportLogin(authParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportBundleEvent(ArrayList<Bundle> list, String amount) {
    }

    /**
     * 设置登录状态
     */
    public static void setLoginStatus(String loginStatus) {
        try {
            FbPointManager.getInstance().setLoginStatus(loginStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置PUSH通知状态
     */
    public static void setPushStatus(String pushStatus) {
        try {
            FbPointManager.getInstance().setPushNotificationStatus(pushStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置短信接收状态
     */
    public static void setSmsStatus(String smsStatus) {
        try {
            FbPointManager.getInstance().setSmsNotificationStatus(smsStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置会员ID
     */
    public static void setUserId(String id) {
        try {
            FbPointManager.getInstance().setUserId(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置会员身份
     */
    public static void setMembership(String membership) {
        try {
            // The membership value is passed to setYuuId, not to a field named after membership.
            FbPointManager.getInstance().setYuuId(membership);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 账号注册
     */
    public static void reportSignUpEvent(String errorCode, String errorMsg) {
        try {
            FbPointManager.CustomerParams authParams = new FbPointManager.CustomerParams();
            // Same rule as in reportLoginEvent: no error reason is set for a successful sign-up
            // with empty code and message.
            if (!TextUtils.isEmpty(errorCode) || !TextUtils.isEmpty(errorMsg)){
                authParams.errorReason = "errorCode=" + errorCode + ",errorMsg=" + errorMsg;
            }
            FbPointManager.getInstance().reportSignUp(authParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
