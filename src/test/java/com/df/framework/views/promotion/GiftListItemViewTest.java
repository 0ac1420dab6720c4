/*
 * A gift row view is built in a bare Robolectric activity, bound with setData to a ware that Gson
 * parses from inline JSON, and then its text fields and button visibilities are read back
 * directly.
 */
package com.df.framework.views.promotion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A gift row bound to a ware parsed from the server's JSON: its name, price and stepper. */
@RunWith(RobolectricTestRunner.class)
public class GiftListItemViewTest {

    @Test
    public void showsTheWaresNameAndPrice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogInfo.WareItem ware = new Gson().fromJson("{\"skuId\":\"101\",\"wareName\":\"Green tea\","
                + "\"packingSpecification\":\"500 ml\",\"unitOriginPrice\":1299,\"count\":2,"
                + "\"remainingStock\":5,\"showAddToCart\":true}", DialogInfo.WareItem.class);
        GiftListItemView view = new GiftListItemView(activity);

        view.setData(ware, 0, true, false, false);

        assertEquals("Green tea", view.nameText.getText().toString());
        assertEquals("500 ml", view.specificationText.getText().toString());
        // The JSON gives unitOriginPrice as 1299, and the row shows it as $12.99, so the value is
        // read as cents and divided by 100.
        assertEquals("$12.99", view.priceText.getText().toString());
        // The ware sets showAddToCart, and the row is bound with these flags, so the quantity
        // stepper shows and the plain add button is gone.
        assertEquals(View.VISIBLE, view.numberAddButton.getVisibility());
        assertEquals(View.GONE, view.addButton.getVisibility());
    }
}
