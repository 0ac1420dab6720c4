package anim;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Shared animation interpolators.
 */
public class Interpolators {

    private static final TimeInterpolator DEFAULT = new AccelerateDecelerateInterpolator();

    /** The platform's default timing: slow at both ends, faster in the middle. */
    public static TimeInterpolator defaultInterpolator() {
        return DEFAULT;
    }
}
