/*
 * Opens an H5 page served by ShopServer through the navigator, takes the object registered as the
 * "DMWebBleBridge" JavaScript interface from the WebView's Robolectric shadow, and calls its
 * connect directly. The answer reaches the page as a loaded javascript: URL.
 */
package jsbridge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.df.module.web.pages.CommonWebViewPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** J2: from the start, an H5 page's lock bridge finds no lock nearby and tells the page's callback so. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WebBleBridgeTest {

    /**
     * Base URL that startOnce returns, used to build the page URL.
     */
    private static String server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.startOnce();
    }

    @Test
    public void lockNotFoundIsReportedToThePage() {
        Start.launchToMain();
        GANavigator.getInstance().forward(server + "/h5/page?name=userProtocol");
        // One-element array so the lambda below can keep the page it saw.
        View[] page = new View[1];
        assertTrue(Start.waitFor(() -> (page[0] = GANavigator.getInstance().getTopPage()) instanceof CommonWebViewPage));
        WebView web = page[0].findViewById(com.wm.priberix.R.id.mWebView);
        WebBleBridge lock = (WebBleBridge) shadowOf(web).getJavascriptInterface("DMWebBleBridge");

        lock.connect("A4:C1:38:00:00:01", "onLock");
        // The callback name given to connect becomes the function called, here with false and an
        // empty string.
        assertTrue(Start.waitFor(() -> "javascript:onLock(false,'')".equals(shadowOf(web).getLastLoadedUrl())));
    }
}
