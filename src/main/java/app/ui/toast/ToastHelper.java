package app.ui.toast;

import android.content.Context;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public final class ToastHelper {
    @NotNull
    public static final ToastHelper INSTANCE = new ToastHelper();

    /**
     * Bit 2 of mask marks duration as not supplied; it then becomes Toast.LENGTH_SHORT. marker
     * is ignored.
     */
    public static void show$default(ToastHelper helper, Object message, Context context, int duration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        helper.show(message, context, duration);
    }

    public final void show(@NotNull Object message, @NotNull Context context, int duration) {
        Toast.makeText(context, message.toString(), duration).show();
    }
}
