/*
 * Declares one hook that receives an activity's request code, result code and returned Intent.
 */
package app.callback2;

import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
