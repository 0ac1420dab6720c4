/*
 * Two static builders for Google Pay that keep no state between calls. createPaymentsClient picks
 * the wallet environment from AppConfig.debugMode. createPaymentDataRequest assembles the request
 * JSON from PaymentConfig's constants and the optional GooglePayInfo. In that request, the
 * merchant's own gateway id can replace the configured one.
 */
package payment;

import android.app.Activity;

import com.df.module.pay.payway.googlepay.wallet.GooglePayInfo;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import config.AppConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

/**
 * Builds the Google Pay client and the payment request (Google Pay's JSON form) from
 * {@link PaymentConfig}: card payments tokenized by the card gateway, in the shop's currency.
 */
public class GooglePayUtils {

    public static PaymentsClient createPaymentsClient(Activity activity) {
        // debugMode selects the test environment and any other build production; the flag is read
        // when the client is built, so a client keeps that environment.
        Wallet.WalletOptions options = new Wallet.WalletOptions.Builder()
                .setEnvironment(AppConfig.debugMode ? WalletConstants.ENVIRONMENT_TEST : WalletConstants.ENVIRONMENT_PRODUCTION)
                .build();
        return Wallet.getPaymentsClient(activity, options);
    }

    /**
     * The request for an amount in cents (1999 asks for 19.99); null when it cannot be built.
     */
    public static JSONObject createPaymentDataRequest(long feeInCents, GooglePayInfo info) {
        try {
            JSONObject gateway = new JSONObject();
            // Copies every configured gateway parameter first, so the merchant-specific value
            // below can replace one of them.
            for (Map.Entry<String, String> entry : PaymentConfig.GATEWAY_PARAMETERS.entrySet()) {
                gateway.put(entry.getKey(), entry.getValue());
            }
            // put replaces a gatewayMerchantId already copied from the config; a null info or id
            // leaves the configured value, if any.
            if (info != null && info.gatewayMerchantId != null) {
                gateway.put("gatewayMerchantId", info.gatewayMerchantId);
            }
            JSONObject card = new JSONObject()
                    .put("type", "CARD")
                    .put("parameters", new JSONObject()
                            .put("allowedAuthMethods", new JSONArray(PaymentConfig.AUTH_METHODS))
                            .put("allowedCardNetworks", new JSONArray(PaymentConfig.SUPPORTED_NETWORKS)))
                    .put("tokenizationSpecification", new JSONObject()
                            .put("type", "PAYMENT_GATEWAY")
                            .put("parameters", gateway));
            // totalPrice is formatted with Locale.ROOT so the separator is always a dot: 1999
            // gives "19.99", 5 gives "0.05".
            JSONObject request = new JSONObject()
                    .put("apiVersion", PaymentConfig.API_VERSION)
                    .put("apiVersionMinor", PaymentConfig.API_MINOR_VERSION)
                    .put("allowedPaymentMethods", new JSONArray().put(card))
                    .put("transactionInfo", new JSONObject()
                            .put("totalPrice", String.format(Locale.ROOT, "%d.%02d", feeInCents / 100, feeInCents % 100))
                            .put("totalPriceStatus", "FINAL")
                            .put("countryCode", PaymentConfig.COUNTRY_CODE)
                            .put("currencyCode", PaymentConfig.CURRENCY_CODE));
            // merchantInfo is left out entirely when no merchant name is known.
            if (info != null && info.merchantName != null) {
                request.put("merchantInfo", new JSONObject().put("merchantName", info.merchantName));
            }
            return request;
        } catch (JSONException e) {
            // Any JSONException while building makes the whole request null, so callers must check
            // before using it.
            return null;
        }
    }
}
