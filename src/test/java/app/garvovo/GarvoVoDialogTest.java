/*
 * Robolectric cases open the quick ware dialog from the main screen by forwarding a type 24 native
 * link whose URL-encoded JSON carries the ware, then take the dialog from ShadowDialog and drive
 * its views. The shop server is started once for the class, and the shopping list rows stored
 * through LitePal stay across the cases. So the first case expects its ware in the first row, and
 * the last case checks only the tail of the stored rows.
 */
package app.garvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.df.framework.module.bean.cms.ShoppingHistory;
import com.df.module.garvovo.page.DMShoppingListPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ShopServer;

/**
 * E2: from the start, a native link of type 24 shows the quick ware dialog with its name, price and
 * button in view; its button puts the ware on the shopping list, then opens the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GarvoVoDialogTest {

    /**
     * Runs once before any case so the app's requests reach the local shop server.
     */
    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void nativeLinkShowsWareAndAddsItToTheList() {
        Start.launchToMain();
        String info = "{\"skuId\":\"1001\",\"name\":\"Fuji apples\",\"promotionPrice\":\"29.90\",\"price\":\"39.90\"}";
        // The JSON is URL-encoded because its quotes, braces and spaces would otherwise break the
        // link's query string.
        GANavigator.getInstance().forward("app://Native?type=24&info=" + URLEncoder.encode(info, StandardCharsets.UTF_8));
        Dialog shown = ShadowDialog.getLatestDialog();
        // The message prints whatever dialog was shown last, or null, so a failure names it.
        assertTrue(String.valueOf(shown), shown instanceof GarvoVoDialog && shown.isShowing());
        GarvoVoDialog dialog = (GarvoVoDialog) shown;
        assertTrue(Start.visibleTexts(dialog.getWindow().getDecorView()).contains("Fuji apples"));
        // The name, price and button are laid out inside the dialog's window, under the picture.
        Start.idleFor(500);
        // The decor view's global visible rect is the dialog window's area on screen.
        Rect window = new Rect();
        dialog.getWindow().getDecorView().getGlobalVisibleRect(window);
        for (View v : new View[]{dialog.nameText, dialog.promotionPriceText, dialog.addToCartButton}) {
            Rect r = new Rect();
            // Each view must report a visible part, a nonzero height and a rect wholly inside the
            // window.
            assertTrue(r + " in " + window, v.getGlobalVisibleRect(r) && r.height() > 0 && window.contains(r));
        }

        assertTrue(dialog.addToCartButton.performClick());
        Start.idleFor(200);
        // Reads the first stored row, so the check holds only while this click made the table's
        // first row.
        assertEquals("Fuji apples", LitePal.findAll(ShoppingHistory.class).get(0).getTitle());

        // A second tap on the same button opens the list page and closes the dialog, as the two
        // checks after it show.
        assertTrue(dialog.addToCartButton.performClick());
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMShoppingListPage
                && Start.visibleTexts(GANavigator.getInstance().getTopPage()).contains("Fuji apples")));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageNumberFollowsThePictures() {
        Start.launchToMain();
        // The server's base address comes from the property the server sets, and the three
        // pictures are served under /img/.
        String img = System.getProperty(ShopServer.PROPERTY) + "/img/";
        String info = "{\"skuId\":\"1001\",\"name\":\"Fuji apples\",\"promotionPrice\":\"29.90\",\"price\":\"39.90\","
                + "\"rotationChat\":[\"" + img + "apple.png\",\"" + img + "pear.png\",\"" + img + "kiwi.png\"]}";
        GANavigator.getInstance().forward("app://Native?type=24&info=" + URLEncoder.encode(info, StandardCharsets.UTF_8));
        GarvoVoDialog dialog = (GarvoVoDialog) ShadowDialog.getLatestDialog();
        // The two texts joined must read 1/3 while the first picture is shown.
        assertEquals("1/3", dialog.currentPageText.getText() + "" + dialog.totalPageText.getText());
        // The pictures turn by themselves: the second one reads 2 of 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GarvoVoDialog.AUTO_SCROLL_INTERVAL + 100));
        // Pager items count from 0, so item 1 is the second picture after one automatic turn.
        assertEquals(1, dialog.imagePager.getCurrentItem());
        assertEquals("2/3", dialog.currentPageText.getText() + "" + dialog.totalPageText.getText());
    }

    /** Runs after nativeLinkShowsWareAndAddsItToTheList in JUnit's fixed method order, as the list's rows stay. */
    @Test
    public void scrollingFromAFocusedTitleKeepsEachRowsTitle() {
        Start.launchToMain();
        List<String> names = new ArrayList<>();
        GarvoVoDialog dialog = null;
        // Closes each earlier dialog before the next link so only the newest dialog is showing,
        // then adds that ware; names keeps the order of adding.
        for (int i = 0; i < 15; i++) {
            if (dialog != null) {
                dialog.binding.closeIcon.performClick();
            }
            names.add("Ware " + i);
            String info = "{\"skuId\":\"1001\",\"name\":\"Ware " + i + "\",\"promotionPrice\":\"29.90\",\"price\":\"39.90\"}";
            GANavigator.getInstance().forward("app://Native?type=24&info=" + URLEncoder.encode(info, StandardCharsets.UTF_8));
            dialog = (GarvoVoDialog) ShadowDialog.getLatestDialog();
            dialog.addToCartButton.performClick();
        }
        dialog.addToCartButton.performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMShoppingListPage));
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(page, "Ware 0") != null));
        // The first title is touched (it takes the focus), then the finger scrolls the list on.
        Start.touch(Start.find(page, "Ware 0"));
        ListView list = Start.find(page, ListView.class);
        for (int i = 0; i < 8; i++) {
            list.scrollListBy(100);
            Start.idleFor(50);
        }
        List<String> titles = new ArrayList<>();
        for (ShoppingHistory history : LitePal.findAll(ShoppingHistory.class)) {
            titles.add(history.getTitle());
        }
        // Rows left by earlier cases come first, so only the last 15 titles are compared; with one
        // earlier row there are 16 titles, and the compared part is subList(1, 16).
        assertEquals(names, titles.subList(titles.size() - names.size(), titles.size()));
    }
}
