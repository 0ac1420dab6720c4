package com.df.module.cms.pages;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ShopServer;

/** C5: the promotions list (/saleList); a tap opens the promotion's page with its wares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMDetailOfSubjectTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void promotionsListOpensAPromotion() {
        Start.launchToMain();
        DMDetailOfSubject.actionToPromotionsPage(GANavigator.getInstance(), "101", "1");
        View page = GANavigator.getInstance().getTopPage();
        assertTrue(page instanceof DMDetailOfSubject);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(page).containsAll(java.util.Arrays.asList("Fruit week", "Dairy deals"))));
        ListView list = list(page);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Start.idleFor(1000);
        View promotion = GANavigator.getInstance().getTopPage();
        assertTrue(promotion instanceof DMDetailOfActivity);
        assertTrue(Start.waitFor(() -> Start.visibleTexts(promotion).contains("Fuji apples")));
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
