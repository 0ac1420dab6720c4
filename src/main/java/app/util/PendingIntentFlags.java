package app.util;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent flags with FLAG_IMMUTABLE added where Android 12 and later require a mutability flag.
 */
public class PendingIntentFlags {

    public static final PendingIntentFlags instance = new PendingIntentFlags();

    public int withFlags(int flags) {
        return compatFlags(flags);
    }

    public static int compatFlags(int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && (flags & PendingIntent.FLAG_MUTABLE) == 0) {
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }
}
