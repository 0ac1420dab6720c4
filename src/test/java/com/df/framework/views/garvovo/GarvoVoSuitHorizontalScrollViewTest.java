/*
 * Binds JSON parsed with Gson into the ware detail's horizontal rows. The first case checks which
 * suits and pictures are built, where the plus signs show and what the group listener gets on a
 * click. The second case touches a recommendation cell and checks the position its image listener
 * gets.
 */
package com.df.framework.views.garvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;
import com.df.framework.module.bean.cms.SuitGoodsVO;
import com.df.framework.module.bean.ware.MoreSurprise;
import com.df.module.garvovo.view.GarvoVoRecommendHorizontalScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wm.priberix.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The ware detail's suit row, bound to suits parsed from the server's JSON. */
@RunWith(RobolectricTestRunner.class)
public class GarvoVoSuitHorizontalScrollViewTest {

    /**
     * Three suits: S1 has three skus, one with a blank picture; S2 has none; S3 has one.
     */
    private static final String SUITS_JSON = "["
            + "{\"suitCode\":\"S1\",\"suitName\":\"Breakfast set\",\"suitSkus\":["
            + "{\"skuId\":\"101\",\"imgUrl\":\"http://127.0.0.1/img/101.png\"},"
            + "{\"skuId\":\"102\",\"imgUrl\":\"\"},"
            + "{\"skuId\":\"103\",\"imgUrl\":\"http://127.0.0.1/img/103.png\"}]},"
            + "{\"suitCode\":\"S2\",\"suitName\":\"Empty set\",\"suitSkus\":[]},"
            + "{\"suitCode\":\"S3\",\"suitName\":\"Snack set\",\"suitSkus\":["
            + "{\"skuId\":\"201\",\"imgUrl\":\"http://127.0.0.1/img/201.png\"}]}]";

    @Test
    public void showsEachSuitWithItsPicturesAndReportsTheTappedSuit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SuitGoodsVO> suits = new Gson().fromJson(SUITS_JSON, new TypeToken<List<SuitGoodsVO>>() { }.getType());
        GarvoVoSuitHorizontalScrollView view = new GarvoVoSuitHorizontalScrollView(activity);
        // A one-element array lets the lambda store the reported value for the assertion.
        String[] tapped = new String[1];
        view.setOnGroupListener((code, index) -> tapped[0] = code + "@" + index);

        view.setSuitData(suits, false);

        // The suit without skus is skipped; blank pictures are left out.
        assertEquals(2, view.container.getChildCount());
        View first = view.container.getChildAt(0);
        assertEquals("Breakfast set", ((TextView) first.findViewById(R.id.ware_suit_name)).getText().toString());
        LinearLayout pictures = first.findViewById(R.id.ware_suit_list);
        // Sku 102's blank picture is left out, so two of S1's three skus get a picture view.
        assertEquals(2, pictures.getChildCount());
        GarvoVoSuitItemView lastPicture = (GarvoVoSuitItemView) pictures.getChildAt(1);
        assertEquals("http://127.0.0.1/img/103.png", lastPicture.imageView.getImageUrl());
        assertEquals(View.VISIBLE, ((GarvoVoSuitItemView) pictures.getChildAt(0)).plusView.getVisibility());
        // A plus shows after each picture but the suit's last one.
        assertEquals(View.GONE, lastPicture.plusView.getVisibility());

        // The click reports the suit's code and its place in the server's list.
        view.container.getChildAt(1).performClick();
        // The second child is S3, and its index 2 is its place in the parsed list with S2 counted,
        // not its child position 1.
        assertEquals("S3@2", tapped[0]);
    }

    /** A tap on a ware detail recommendation cell reports the cell's place to the image click listener. */
    @Test
    public void recommendationCellTapReachesTheImageClickListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<MoreSurprise> wares = new Gson().fromJson("[{\"wareName\":\"Fuji apples\",\"warePrice\":\"1290\"},"
                + "{\"wareName\":\"Korean pears\",\"warePrice\":\"1590\"}]", new TypeToken<ArrayList<MoreSurprise>>() { }.getType());
        GarvoVoRecommendHorizontalScrollView view = new GarvoVoRecommendHorizontalScrollView(activity);
        // -1 marks that no position has been reported yet.
        int[] tapped = {-1};
        view.setOnImgClickListener((v, position) -> tapped[0] = position);
        view.bindData(wares);
        // Attaching the view to the activity lets the touch reach the cell.
        activity.setContentView(view);

        Start.touch(view.contentLayout.getChildAt(1));
        assertTrue(Start.waitFor(() -> tapped[0] == 1));
    }
}
