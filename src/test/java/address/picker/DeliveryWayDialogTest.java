package address.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.df.module.address.R;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import address.AddressManager;
import server.ShopServer;

/** B5: the pick-up way lists the pick-up stores; confirming needs a store, and makes it the pick-up store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DeliveryWayDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void chosenStoreBecomesThePickUpStore() {
        Activity main = Start.launchToMain();
        // What the home bar's delivery-way entry calls for the pick-up way.
        AddressManager.getInstance().getService().showAddressDialog(main, 1);
        Start.idleFor(1500);
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DeliveryWayDialog).findFirst().get();
        View root = dialog.getWindow().getDecorView();
        assertTrue(Start.waitFor(() -> Start.find(root, "Sha Tin Pick-up Point") != null));
        assertTrue(Start.visibleTexts(root).contains("Westwood Market"));

        // Without a store chosen, confirming does nothing.
        root.findViewById(R.id.btn_confirm).performClick();
        Start.idleFor(300);
        assertTrue(dialog.isShowing());

        View row = Start.find(root, "Sha Tin Pick-up Point");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        root.findViewById(R.id.btn_confirm).performClick();
        Start.idleFor(300);
        assertFalse(dialog.isShowing());
        assertEquals("103", AddressManager.getInstance().pickUpStore.storeId);
    }
}
