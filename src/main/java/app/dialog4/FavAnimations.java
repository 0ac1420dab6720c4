/*
 * Static shortcuts that build a new FavAnimDialog on each call and play its add or cancel
 * animation; the dialog shows and dismisses itself.
 */
package app.dialog4;

import android.content.Context;

public class FavAnimations {
    public static void showAddFav(Context context) {
        new FavAnimDialog(context).playAddAnimation();
    }

    public static void showCancelFav(Context context) {
        new FavAnimDialog(context).playCancelAnimation();
    }
}
