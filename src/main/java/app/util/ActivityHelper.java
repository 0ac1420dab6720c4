package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Activity clean-up and dp conversions for views.
 */
public class ActivityHelper {

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /**
     * Lets go of the input method's hold on the activity's window, so the activity can be
     * collected once destroyed.
     */
    public static void release(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (decor != null && imm != null) {
            imm.hideSoftInputFromWindow(decor.getWindowToken(), 0);
        }
    }
}
