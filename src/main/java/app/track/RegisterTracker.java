/*
 * Builds a "user_register" event under "app_register" in the constructor without sending it.
 * errorCode "0000" records register 1, and any other code records 0 plus the message as
 * signup_feedback; errorCode must not be null. When a page is given, the type, code and phone are
 * also copied into page.extraParams.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

public class RegisterTracker extends BaseTracker {

    public RegisterTracker(Context context, BasePage page, String regType, String errorCode, String phone, String msg) {
        super(context, page);
        event.scene = "app_register";
        event.event = "user_register";

        if (errorCode.equals("0000")) {
            event.extras.put("register", 1);
        } else {
            event.extras.put("register", 0);
            event.extras.put("signup_feedback", msg);
        }
        event.extras.put("user_register", "click");
        event.extras.put("register_type", regType);
        event.extras.put("gw_rsp_code", errorCode);
        event.extras.put("register_phone", phone);


        if (page != null) {
            page.extraParams.put("register_type", regType);
            page.extraParams.put("gw_rsp_code", errorCode);
            page.extraParams.put("register_phone", phone);
        }
    }


}
