/*
 * Static constants for a card payment request: API version 3.1, country HK with currency HKD, the
 * card networks, the authentication methods, the allowed countries, and gateway and token
 * parameter maps. Nothing here changes at runtime unless a caller mutates the maps.
 */
package payment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PaymentConfig {


    public static final int API_VERSION = 3;
    public static final int API_MINOR_VERSION = 1;

    public static final String COUNTRY_CODE = "HK";
    public static final String CURRENCY_CODE = "HKD";

    public static final String GATEWAY_NAME = "example";
    public static final String PUBLIC_KEY_PLACEHOLDER = "REPLACE_ME";

    /**
     * Arrays.asList lists are fixed-size, so set works on them but add and remove throw.
     */
    public static final List<String> SUPPORTED_NETWORKS = Arrays.asList(
            "MASTERCARD", "VISA");

    public static final List<String> AUTH_METHODS = Arrays.asList(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS");

    public static final List<String> SUPPORTED_COUNTRIES = Arrays.asList(
            "US",
            "GB",
            "HK");

    /**
     * The double-brace initializer creates an anonymous HashMap subclass and fills it in an
     * instance initializer. The map stays mutable despite being final.
     */
    public static final HashMap<String, String> GATEWAY_PARAMETERS = new HashMap<String, String>() {{
        put("gateway", GATEWAY_NAME);
        put("gatewayMerchantId", "exampleGatewayMerchantId");
    }};

    public static final HashMap<String, String> TOKEN_PARAMETERS = new HashMap<String, String>() {{
        put("protocolVersion", "ECv2");
        put("publicKey", PUBLIC_KEY_PLACEHOLDER);
    }};

}
