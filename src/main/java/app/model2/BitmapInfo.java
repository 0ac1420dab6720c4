/*
 * Pairs a Bitmap with an int position, with no behavior.
 */
package app.model2;

import android.graphics.Bitmap;

public class BitmapInfo {
    public Bitmap bitmap;
    public int position;
}
