/*
 * String constants naming a parameters extra, a login-success action and a forwarded-scan extra.
 */
package app.constants;

public class IntentKeys {

    public static final String EXTRA_PARAMS = "params";

    public static final String LOGIN_SUCCESS_ACTION = "login_success";

    public static final String EXTRA_FORWARD_SCAN_WARES = "FORWARD_SCAN_WARES";
}
