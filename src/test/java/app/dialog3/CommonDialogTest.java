package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

/** The common confirm dialog on an activity: its message, its width and its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsMessageAndConfirmRunsListenerThenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonDialog dialog = new CommonDialog(activity);
        dialog.setMessage("Clear your search history?");
        // A blank message is ignored: the earlier text stays.
        dialog.setMessage("  ");
        AtomicInteger cleared = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        dialog.setCancelButton("Cancel", v -> cancelled.incrementAndGet());
        dialog.setConfirmButton("Clear", v -> {
            cleared.incrementAndGet();
            dialog.dismiss();
        });
        dialog.show();
        ShadowLooper.idleMainLooper();

        View decor = dialog.getWindow().getDecorView();
        assertEquals("Clear your search history?", dialog.messageView.getText().toString());
        assertTrue(dialog.messageView.isShown());
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screenWidth / 4 * 3, dialog.getWindow().getAttributes().width);

        // Cancel runs its listener; without auto dismiss the dialog stays open.
        findText(decor, "Cancel").performClick();
        assertEquals(1, cancelled.get());
        assertTrue(dialog.isShowing());

        findText(decor, "Clear").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, cleared.get());
        assertFalse(dialog.isShowing());
    }
}
