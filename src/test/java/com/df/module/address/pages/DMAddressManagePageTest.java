package com.df.module.address.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.df.module.address.R;
import com.df.module.address.views.AddressCreateView;
import com.df.module.address.views.address.AddressItemView;
import com.df.module.mine.pages.DMLoginPage;
import com.priberix.garouter.navigator.GANavigator;
import com.wm.priberix.Start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import server.ShopServer;

/**
 * B3/B4: a user logs in on the way to the address list, adds a Macau address (its area code chosen
 * from the list), edits it (the code kept) and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DMAddressManagePageTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.startOnce();
    }

    @Test
    public void loggedInUserAddsAnAddressAndSeesItListed() {
        Start.launchToMain();
        GANavigator.getInstance().forward("app://DMAddressManagePage");
        Start.idleFor(1000);
        View login = GANavigator.getInstance().getTopPage();
        assertTrue(login instanceof DMLoginPage);
        Start.loginOnPage("51234567");
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() instanceof DMAddressManagePage));
        View list = GANavigator.getInstance().getTopPage();
        assertTrue(Start.waitFor(() -> shows(list, "Flat 12A, 1 Smithfield")));

        Start.find(list, "Add address").performClick();
        Start.idleFor(1000);
        View create = GANavigator.getInstance().getTopPage();
        assertTrue(create instanceof AddressCreatePage);
        AddressCreateView form = create.findViewById(R.id.mAddressCreateView);
        // The name is required: saving without it is refused before anything is sent.
        create.findViewById(R.id.mSaveAddress).performClick();
        Start.idleFor(500);
        assertNull(ShopServer.get().lastRequest("/address/saveAddress"));
        assertTrue(GANavigator.getInstance().getTopPage() instanceof AddressCreatePage);

        form.consigneeEdit.setText("Bo Lee");
        // A Macau number: Macau chosen in the area code's list (its Spinner's dropdown does not open
        // on a click in this host, so the row is selected as its tap selects it).
        form.areaSpinner.setSelection(1);
        assertTrue(Start.waitFor(() -> "+853".contentEquals(form.phoneAreaCodeText.getText())));
        form.telEdit.setText("61234567");
        form.detailEdit.setText("Room 3, 8 Pier Road");
        // What the map page hands back for the chosen point.
        form.onSelectAreaResult(Collections.singletonMap("addrBeanJsonStr",
                "{\"address\":\"Pier Road\",\"snippet\":\"Pier Road\",\"latitude\":22.285,\"longitude\":114.13}"));
        create.findViewById(R.id.mSaveAddress).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == list && shows(list, "Room 3, 8 Pier Road")));
        assertTrue(shows(list, "Flat 12A, 1 Smithfield"));
        assertEquals("Bo Lee", ShopServer.get().lastRequest("/address/saveAddress").s("consigneeName"));
        assertEquals("+853 61234567", ShopServer.get().lastRequest("/address/saveAddress").s("consigneeMobile"));

        // Edit: the address opens in the form filled in, its Macau code kept; the changed text is
        // saved and listed.
        clickIn(list, "Room 3, 8 Pier Road", "Edit");
        Start.idleFor(1000);
        View edit = GANavigator.getInstance().getTopPage();
        AddressCreateView editForm = edit.findViewById(R.id.mAddressCreateView);
        assertTrue(Start.waitFor(() -> "Room 3, 8 Pier Road".equals(editForm.detailEdit.getText().toString())));
        editForm.detailEdit.setText("Room 5, 8 Pier Road");
        Start.idleFor(500);
        assertEquals("+853", editForm.phoneAreaCodeText.getText().toString());
        edit.findViewById(R.id.mSaveAddress).performClick();
        assertTrue(Start.waitFor(() -> GANavigator.getInstance().getTopPage() == list && shows(list, "Room 5, 8 Pier Road")));
        assertEquals("+853 61234567", ShopServer.get().lastRequest("/address/saveAddress").s("consigneeMobile"));

        // Delete, once the user confirms.
        clickIn(list, "Room 5, 8 Pier Road", "Delete");
        Start.idleFor(500);
        Start.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm").performClick();
        assertTrue(Start.waitFor(() -> !shows(list, "Room 5, 8 Pier Road")));
        assertTrue(shows(list, "Flat 12A, 1 Smithfield"));
    }

    /** Taps the word (Edit or Delete) in the list row that shows text: the layer over the word takes the tap. */
    private static void clickIn(View list, String text, String word) {
        View row = Start.findContaining(list, text);
        while (!(row instanceof AddressItemView)) {
            row = (View) row.getParent();
        }
        assertTrue(Start.find(row, word) != null);
        row.findViewById("Edit".equals(word) ? R.id.edit_layer : R.id.remove_layer).performClick();
    }

    private static boolean shows(View view, String text) {
        return String.join("\n", Start.visibleTexts(view)).contains(text);
    }
}
