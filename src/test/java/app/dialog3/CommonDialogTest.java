/*
 * Robolectric test of CommonDialog on a bare activity. It sets a message and two buttons and shows
 * the dialog, then checks the text, the window width and that each button runs its own listener.
 * Only the confirm listener's own dismiss closes the dialog.
 */
package app.dialog3;

import com.wm.priberix.Start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/** The common confirm dialog on an activity: its message, its width and its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void showsMessageAndConfirmRunsListenerThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage("Clear your search history?");
        // A blank message is ignored: the earlier text stays.
        dialog.setMessage("  ");
        // These counters let the assertions see how many times each listener ran.
        AtomicInteger cleared = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        dialog.setCancelButton("Cancel", v -> cancelled.incrementAndGet());
        dialog.setConfirmButton("Clear", v -> {
            cleared.incrementAndGet();
            dialog.dismiss();
        });
        dialog.show();
        // Runs the posted main-looper work, so the window is laid out and its attributes are
        // applied before they are read.
        ShadowLooper.idleMainLooper();

        View decor = dialog.getWindow().getDecorView();
        assertEquals("Clear your search history?", dialog.messageView.getText().toString());
        assertTrue(dialog.messageView.isShown());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Integer division comes before the multiply: a 360 px wide screen gives 360 / 4 * 3 =
        // 270.
        assertEquals(screenWidth / 4 * 3, dialog.getWindow().getAttributes().width);

        // Cancel runs its listener; without auto dismiss the dialog stays open.
        Start.find(decor, "Cancel").performClick();
        assertEquals(1, cancelled.get());
        assertTrue(dialog.isShowing());

        Start.find(decor, "Clear").performClick();
        // Lets the dismiss called by the confirm listener finish before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, cleared.get());
        assertFalse(dialog.isShowing());
    }
}
