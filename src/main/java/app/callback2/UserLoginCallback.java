package app.callback2;

import com.df.framework.module.bean.mine.resp.UserInfoPo;

/**
 * Reports login success with user data, failure with a code and message, login in progress, and
 * logout.
 */
public interface UserLoginCallback {
    void onUserLogin(UserInfoPo data);
    void onUserLoginFailed(int code, String message);
    void onUserLoginInProgress();
    void onUserLogout();
}
