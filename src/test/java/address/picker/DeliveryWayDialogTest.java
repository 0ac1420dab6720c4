package address.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.df.module.address.R;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import address.AddressManager;
import server.ShopServer;

/**
 * B5: the pick-up way lists the pick-up stores; confirming needs a store, and makes it the pick-up
 * store. The home's store picker narrows the stores to a chosen region.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DeliveryWayDialogTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void chosenStoreBecomesThePickUpStoreAndARegionNarrowsTheStores() {
        FragmentActivity main = (FragmentActivity) Start.launchToMain();
        // What the home bar's delivery-way entry calls for the pick-up way.
        AddressManager.getInstance().getService().showAddressDialog(main, 1);
        Start.idleFor(1500);
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DeliveryWayDialog).findFirst().get();
        View root = dialog.getWindow().getDecorView();
        assertTrue(Start.waitFor(() -> Start.find(root, "Sha Tin Pick-up Point") != null));
        assertTrue(Start.visibleTexts(root).contains("Westwood Market"));

        // Without a store chosen, confirming does nothing, and Confirm looks unlike an enabled one.
        root.findViewById(R.id.btn_confirm).performClick();
        Start.idleFor(300);
        assertTrue(dialog.isShowing());
        int[] disabled = colors(root.findViewById(R.id.btn_confirm));

        Start.tap(root, "Westwood Market");
        assertFalse(Arrays.equals(disabled, colors(root.findViewById(R.id.btn_confirm))));
        root.findViewById(R.id.btn_confirm).performClick();
        Start.idleFor(300);
        assertFalse(dialog.isShowing());
        assertEquals("101", AddressManager.getInstance().pickUpStore.storeId);

        // The home's bar names the pick-up store and opens the store picker; the device is in
        // Kennedy Town: its nearest pick-up store shows first.
        Start.locateDeviceAt(22.2847577, 114.1326485);
        GANavigator.getInstance().forward("app://home");
        View home = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> Start.find(home, "Westwood Market") != null));
        Start.tap(home, "Westwood Market");
        assertTrue(Start.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SelectStore") != null));
        View picker = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SelectStore")).getDialog().getWindow().getDecorView();
        assertTrue(Start.waitFor(() -> Start.find(picker, "Westwood Market") != null));

        // Region: the regions with pick-up stores; New Territories has only the Sha Tin one.
        picker.findViewById(R.id.selectRegionLayer).performClick();
        assertTrue(Start.waitFor(() -> Start.find(picker, "New Territories") != null));
        assertTrue(Start.visibleTexts(picker).contains("Hong Kong Island"));
        Start.tap(picker, "New Territories");
        assertTrue(Start.waitFor(() -> Start.findContaining(picker, "1 stores found") != null));
        picker.findViewById(R.id.btn_confirm2).performClick();
        assertTrue(Start.waitFor(() -> Start.find(picker, "Sha Tin Pick-up Point") != null));
        assertFalse(Start.visibleTexts(picker).contains("Westwood Market"));
        assertFalse(picker.findViewById(R.id.btn_confirm).isEnabled());
        int[] none = colors(picker.findViewById(R.id.btn_confirm));

        Start.tap(picker, "Sha Tin Pick-up Point");
        assertFalse(Arrays.equals(none, colors(picker.findViewById(R.id.btn_confirm))));
        picker.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Start.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SelectStore") == null));
        assertEquals("103", AddressManager.getInstance().pickUpStore.storeId);
    }

    /** The colours of a button's background. */
    private static int[] colors(View button) {
        return ((GradientDrawable) button.getBackground()).getColors();
    }
}
