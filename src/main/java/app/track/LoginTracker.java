/*
 * Builds a login result event under "app_login" in the constructor without sending it. loginType
 * "1" gives "user_login" and "2" gives "sms_login"; any other value leaves the event name unset.
 * errorCode "0000" counts as success with login_status 1, and any other code records status 0 and
 * the message. loginType and errorCode must not be null, because equals is called on them.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

public class LoginTracker extends BaseTracker {

    static public final String labelVoiceCode = "语音验证码";
    static public final String labelSmsCode = "短信验证码";

    public LoginTracker(Context context, BasePage page, String loginType, String errorCode, String phone, String msg) {
        super(context, page);
        event.scene = "app_login";
        if (loginType.equals("1")) {
            event.event = "user_login";
        } else if (loginType.equals("2")) {
            event.event = "sms_login";
        }
        if (errorCode.equals("0000")) {
            event.extras.put("login_status", 1);
        } else {
            event.extras.put("login_status", 0);
            event.extras.put("signin_feedback", msg);
        }
        event.extras.put("login_type", loginType);
        event.extras.put("gw_rsp_code", errorCode);
        event.extras.put("register_phone", phone);

        event.extras.put("click_flag", "需要新增字段");

        // When a page is given, the type, code and phone are also copied into page.extraParams.
        if (page != null) {
            page.extraParams.put("login_type", loginType);
            page.extraParams.put("gw_rsp_code", errorCode);
            page.extraParams.put("register_phone", phone);
        }
    }


}
