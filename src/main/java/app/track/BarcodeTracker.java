/*
 * Reports barcode events under the "app_user" scene, sending one event per call through
 * BaseTracker.report(). trackBarcodeClick sends a fixed click_flag, and trackBarcodePv sends the
 * action_type passed in, for which callers can use the barcodeType constants "1" to "5".
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;

public class BarcodeTracker extends BaseTracker {

    public final static String barcodeTypeOne = "1";
    public final static String barcodeTypeTwo = "2";
    public final static String barcodeTypeThree = "3";
    public final static String barcodeTypeFour = "4";
    public final static String barcodeTypeFive = "5";

    public BarcodeTracker(Context context, BasePage page) {
        super(context, page);
        event.scene = "app_user";
    }

    public void trackBarcodeClick() {
        event.event = "league_barcode_click";
        event.extras.put("click_flag", "添加到桌面");
        report();
    }

    public void trackBarcodePv(String action_type) {
        event.event = "league_barcode_pv";
        event.extras.put("action_type", action_type);
        report();
    }
}
