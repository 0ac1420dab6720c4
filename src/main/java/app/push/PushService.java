package app.push;

import android.content.Context;
import android.content.Intent;

/**
 * The app-level service the shared {@code ModuleRegistry} hands out: it passes a tapped push
 * message on to the page that opens, and serves the small helpers the main page bridge forwards
 * to it.
 */
public interface PushService {

    /** Puts a tapped push message (title, content, message id, payload) on the intent that opens the app. */
    void handlePushIntent(Context context, Intent intent, String title, String content, String msgId, String payload);

    void showToast(String text);

    /** The time a "yyyy-MM-dd HH:mm:ss" text names, in milliseconds; 0 when it is no such time. */
    long parseTime(String dateStr);

    void recordPrice(String eventId, String label, double value);

    /** The amount with two decimals. */
    String formatPrice(String amount);

    boolean isValidCode(String code);

    String getSpecText(String text);
}
