package app.ui;

import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

public final class DimensionsKt {
    /**
     * The fraction is dropped before scaling: 1.5 at density 2.0 gives 2, not 3.
     */
    public static final int toPx(@NotNull Number number) {
        return (int) (number.intValue() * Resources.getSystem().getDisplayMetrics().density);
    }
}
