/*
 * Constants for the 3-D Secure flow: the custom scheme and the URL and Referer fragments
 * GatewayWebViewClient looks for. The path and resource values are matched as substrings anywhere
 * in a URL, not as whole paths. The result codes are distinct integers for success, fail, cancel
 * and error.
 */
package threeds;

public class ThreeDsConstants {
    public static final int RESULT_CODE_SUCCESS = 1000;
    public static final int RESULT_CODE_FAIL = 1001;
    public static final int RESULT_CODE_CANCEL = 1002;
    public static final int RESULT_CODE_ERROR = 1500;

    public static final String SCHEME = "gatewaysdk";
    public static final String CSS_RESOURCE = "css";
    public static final String IMAGE_RESOURCE = "image";
    public static final String CALLBACK_PATH = "callbackInterface/gateway";

    public static final String REFERER_HEADER = "Referer";
    public static final String CHALLENGE_INFO_PATH = "v2/challengeinfo";
    public static final String MASTERCARD_ACS_PATH = "acs/MastercardACS";
    public static final String VISA_ACS_PATH = "acs/VisaACS";

}
