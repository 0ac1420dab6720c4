/*
 * Single-method callback that hands a Bitmap to its implementer.
 */
package callback;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap);
}
