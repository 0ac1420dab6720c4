package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.df.framework.module.bean.cms.StoreInfo;
import com.df.module.mine.pages.SystemMaintenancePage;
import com.google.gson.Gson;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.ShopServer;

/** The store chosen through StoreManager is the one the app's requests carry to the server. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the app reads its host once per sandbox, and a test that ran earlier in a
// shared one (without the server started) would have fixed it elsewhere.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreManagerTest {

    private static final String PATH = "/maintain/getMaintainStatus";

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void requestsCarryTheChosenStore() {
        StoreInfo store = new Gson().fromJson("{\"storeId\":\"S77\",\"venderId\":\"V9\",\"storeName\":\"Harbour\"}", StoreInfo.class);
        StoreManager.getInstance().setCurrentStore(store, true);
        ShopServer.Req last = ShopServer.get().lastRequest(PATH);

        // The maintenance check names no store: the chosen one serves it.
        SystemMaintenancePage.actionToSysMaintenancePageIfNeeded(null);
        assertTrue(Start.waitFor(() -> ShopServer.get().lastRequest(PATH) != last));
        ShopServer.Req received = ShopServer.get().lastRequest(PATH);
        assertEquals("S77", received.header("storeId"));
        assertEquals("V9", received.header("venderId"));
    }
}
