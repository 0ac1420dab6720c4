/*
 * String keys naming user actions such as login, registration, phone change, password and
 * pattern-lock setup, account binding and payment, plus one int code and two numeric-string types.
 */
package app.constants;

public class ActionCodes {
    /**
     * CODE_6 is an int while every other member is a String, so it cannot be compared with them
     * directly.
     */
    public static final int CODE_6 = 6;
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String OLD_PHONE = "oldPhone";
    public static final String NEW_PHONE = "newPhone";
    public static final String PASSWORD = "password";
    public static final String PATTERN_LOCK = "patternLock";
    public static final String SET_PASSWORD = "setPassword";
    public static final String BIND_WECHAT = "bindWechat";
    public static final String BIND_ALIPAY = "bindAlipay";
    public static final String BIND_HUI_YUAN = "bindHuiYuan";
    public static final String TYPE_8 = "8";
    public static final String TYPE_9 = "9";
    public static final String PAY = "pay";
}
