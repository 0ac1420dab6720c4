package app.ui;

import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

public final class DimensionsKt {
    /**
     * The fraction is kept before scaling: 1.5 at density 2.0 gives 3.
     */
    public static final int toPx(@NotNull Number number) {
        return (int) (number.floatValue() * Resources.getSystem().getDisplayMetrics().density);
    }
}
