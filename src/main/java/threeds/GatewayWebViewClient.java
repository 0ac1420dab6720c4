/*
 * Watches a 3-D Secure verification page in a WebView and reports what happens to a
 * ThreeDsCallback. Success is detected two ways: a navigation to the gatewaysdk scheme whose
 * acsResult parameter is 2, or a request to the gateway callback path whose Referer is a challenge
 * or card-network ACS page. Requests for style or image resources set confirmShown, after which
 * page starts no longer trigger the loading callback. Any navigation whose scheme is not http or
 * https is kept out of the WebView.
 */
package threeds;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;
import java.util.Set;

public class GatewayWebViewClient extends WebViewClient {
    public final static String TAG = "xf.d";
    public ThreeDsCallback callback;
    /**
     * Set once style or image requests are seen and not reset here; while true, onPageStarted
     * skips onShowLoading.
     */
    public boolean confirmShown = false;


    public GatewayWebViewClient(ThreeDsCallback callback) {
        this.callback = callback;
    }

    public class AcsResult {
        public String result;
        public String message;
    }

    public void handleAcsResult(Uri uri) {
        AcsResult acsResult = parseAcsResult(uri);
        // Only the value 2 counts as success; a missing or other acsResult goes to verify3dsFail
        // with the message parameter, which may be null.
        if ("2".equals(acsResult.result)) {
//			threeDS success
            if (callback != null) {
                callback.toPay();
            }
        } else {
//			threeDS failed
            if (callback != null) {
                callback.verify3dsFail(uri, acsResult.message);
            }
        }
    }

    public final AcsResult parseAcsResult(Uri uri) {
        // Parameter names are matched ignoring case, but each value is fetched with the name as it
        // appears in the URL.
        Set<String> paras = uri.getQueryParameterNames();
        AcsResult result = new AcsResult();

        for (String para : paras) {
            if ("acsResult".equalsIgnoreCase(para)) {
                result.result = uri.getQueryParameter(para);
            }
            if ("message".equalsIgnoreCase(para)) {
                result.message = uri.getQueryParameter(para);
            }
        }
        return result;
    }

    public void handleUri(Uri uri) {
        if (null == uri) {
            return;
        }
        String scheme = uri.getScheme();
        if (ThreeDsConstants.SCHEME.equalsIgnoreCase(scheme)) {
            handleAcsResult(uri);
        } else if ("mailto".equalsIgnoreCase(scheme)) {
            if (callback != null) {
                callback.verify3dsFail(uri, "fail, " + uri.toString());
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // After the confirm page has been shown, later navigations do not bring the loading
        // indicator back.
        if (!confirmShown) {
            if (callback != null) {
                callback.onShowLoading();
            }
        }
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // On M and above the request-based overload reports errors, so this one reports only on
        // older versions, avoiding a second report for the same error.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onReceivedError();
            }
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors for subresources such as images or frames are ignored; only a failed main page is
        // reported.
        if (request.isForMainFrame()) {
            if (callback != null) {
                callback.onReceivedError();
            }
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // WebView calls this off the UI thread, so the callbacks fired here run on that thread
        // too.
        if (request != null && request.getUrl() != null && !TextUtils.isEmpty(request.getUrl().toString())) {
            String uri = request.getUrl().toString();
            // a gateway callback coming from an ACS challenge page ends the verification
            if (uri.contains(ThreeDsConstants.CALLBACK_PATH)) {
                Map<String, String> headers = request.getRequestHeaders();
                if (headers != null) {
                    String referer = headers.get(ThreeDsConstants.REFERER_HEADER);
                    // The Referer check limits success to callbacks loaded from a challenge or ACS
                    // page.
                    if (!TextUtils.isEmpty(referer) && (referer.contains(ThreeDsConstants.CHALLENGE_INFO_PATH)
                            || referer.contains(ThreeDsConstants.MASTERCARD_ACS_PATH)
                            || referer.contains(ThreeDsConstants.VISA_ACS_PATH))) {
                        if (callback != null) {
                            callback.toPay();
                        }
                    }
                }
            }
            // style or image requests mean the page is being rendered
            if (uri.contains(ThreeDsConstants.CSS_RESOURCE) || uri.contains(ThreeDsConstants.IMAGE_RESOURCE)) {
                confirmShown = true;
                if (callback != null) {
                    callback.onUserConfirmShow();
                }
            }
        }
        // Always defers to the default, so requests are observed but never altered.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        handleUri(uri);
        String scheme = uri.getScheme();
        // Returns true for every non-http(s) scheme, so gatewaysdk and mailto links are consumed
        // here after handleUri instead of loaded; web links continue normally.
        return !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }
}
