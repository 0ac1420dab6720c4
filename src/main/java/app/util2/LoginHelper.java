/*
 * Gates actions behind login. When the user manager reports no session, it starts either a tenant
 * login or the login page, chosen by AppConfig.isTenantLogin. requireLogin runs the given task at
 * once when already logged in, or posts it to the UI thread after a successful login. encrypt
 * picks one of two encoders based on a shared static switch.
 */
package app.util2;

import android.content.Context;

import app.UserSessionManager;
import app.callback2.SuccessErrorCallback;
import app.member.UserManager;
import com.df.framework.AppConfig;
import com.df.module.mine.pages.DMLoginPage;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;
import security.EncoderV1;
import security.EncoderV2;

import java.util.Map;

/**
 * 功能描述：登录工具类
 */

public class LoginHelper {
    //是否使用新的加密方式
    public static  boolean useNewEncryption = true;

    public static void requireLogin(Context context, GANavigator mNavigator, final Runnable runnable) {
        if (!UserManager.getInstance().isLoggedIn()) {
            if(AppConfig.isTenantLogin()){
                UserSessionManager.getInstance().getUser().login("", new SuccessErrorCallback(){

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onSuccess() {
                        // Posts the task to the UI thread with a delay of 450 instead of running
                        // it straight from the login callback; a failed tenant login leaves the
                        // task unrun.
                        ThreadUtils.postOnUIThread(runnable, 450);
                    }
                });
            }else {
                DMLoginPage.actionToLogin(GANavigator.getInstance(), new PageCallback() {
                    @Override
                    public void callback(Map<String, String> result) {
                        // The page reports its outcome as text in the result map; only the exact
                        // value "true" under "isSuccess" counts as success, and a missing key or
                        // any other value drops the task.
                        if (result.containsKey("isSuccess") && result.get("isSuccess").equals("true")) {
                            ThreadUtils.postOnUIThread(runnable, 450);
                        }
                    }
                });
            }
        } else {
            // Already logged in: the task runs at once on the caller's thread.
            runnable.run();
        }
    }

    /**
     * 检测登录状态，登录返回true，否则直接跳转到登录页面
     */
    public static boolean checkLogin(Context context, GANavigator mNavigator) {
        if (!UserManager.getInstance().isLoggedIn()) {
            if(AppConfig.isTenantLogin()){
                UserSessionManager.getInstance().getUser().login();
            }else {
                DMLoginPage.actionToLogin(GANavigator.getInstance(), new PageCallback() {
                    @Override
                    public void callback(Map<String, String> result) {
                        if (result.containsKey("isSuccess")) {
                            result.get("isSuccess").equals("true");
                        }
                    }
                });
            }
            // Returns false right away while the login flow is still pending, so this value never
            // reflects the login result.
            return false;
        } else {
            return true;
        }
    }

    /**
     * 功能描述：根据开关在两种加密方式之间切换
     */
    public static String encrypt(String content) {
        // The switch is a public static field, so changing it affects every later call in the
        // process.
        return useNewEncryption ? EncoderV2.encode(content) : EncoderV1.encode(content);
    }
}
