package webview;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the web views kept for reuse by the web pages; {@link #release()} destroys them when the
 * last web page closes.
 */
public class WebViewPool {

    private static final WebViewPool INSTANCE = new WebViewPool();

    private final List<WebView> mWebViews = new ArrayList<>();

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    /** Destroys the kept web views. */
    public void release() {
        for (WebView webView : mWebViews) {
            webView.destroy();
        }
        mWebViews.clear();
    }
}
