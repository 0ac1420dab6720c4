package color;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.df.module.order.R;

/**
 * Colours of the order buttons by the server's btnColorType: "1" is the highlighted (filled, app
 * colour) button, any other type the plain outlined one. Also tells which trade types keep the
 * wares of an order from opening.
 */
public class BtnColorUtil {

    /** btnColorType of a highlighted button. */
    public static final String TYPE_HIGHLIGHT = "1";
    /** tradeType of a scan-and-go order, the same "2" the cashier's paySource gives it. */
    public static final String TRADE_TYPE_FREE_GO = "2";

    public static boolean isHighlight(String btnColorType) {
        return TYPE_HIGHLIGHT.equals(btnColorType);
    }

    /** The colour of a text-only action (no button shape). */
    public static int getBtnColor(Context context, String btnColorType) {
        return ContextCompat.getColor(context, isHighlight(btnColorType) ? R.color.color_app_main : R.color.color_text_main);
    }

    public static Drawable getBackground(Context context, String btnColorType) {
        return ContextCompat.getDrawable(context, isHighlight(btnColorType) ? R.drawable.btn_primary_enable_8 : R.drawable.btn_outlined_enable_8);
    }

    public static int getTextColor(Context context, String btnColorType) {
        return ContextCompat.getColor(context, isHighlight(btnColorType) ? R.color.white : R.color.color_text_main);
    }

    /** Scan-and-go orders' wares open no ware page. */
    public static boolean isRestrictedTradeType(String tradeType) {
        return TRADE_TYPE_FREE_GO.equals(tradeType);
    }
}
