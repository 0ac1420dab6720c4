package com.df.module.garvovo.page.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import combo.ComboLauncher;
import server.ShopServer;

/** E2: from the start, a combo ware's sheet lists its group to pick from and takes the order once the group is full. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ComboGarvoVoDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void comboSheetListsItsGroupAndWaitsForIt() {
        FragmentActivity main = (FragmentActivity) Start.launchToMain();
        ComboLauncher.getInstance().getService().showComboDialog(main.getSupportFragmentManager(), "102", "2", "",
                "2002", null, "", 0, false);
        View[] sheet = new View[1];
        assertTrue(Start.waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(ComboGarvoVoDialog.TAG);
            sheet[0] = f != null && f.getView() != null ? f.getView() : null;
            return sheet[0] != null && Start.visibleTexts(sheet[0]).containsAll(
                    Arrays.asList("Shiraz red wine", "Pick 2 snacks", "Dark chocolate", "Truffle crisps"));
        }));
        View add = sheet[0].findViewById(com.wm.priberix.R.id.tv_add_shop_cart);
        assertFalse(add.isEnabled());

        ViewGroup rows = sheet[0].findViewById(com.wm.priberix.R.id.rv_combo_group);
        for (String snack : Arrays.asList("Dark chocolate", "Truffle crisps")) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (Start.visibleTexts(rows.getChildAt(i)).contains(snack)) {
                    assertTrue(rows.getChildAt(i).findViewById(com.wm.priberix.R.id.btn_combo_select).performClick());
                }
            }
            Start.idleFor(100);
        }
        assertTrue(add.isEnabled());
    }
}
