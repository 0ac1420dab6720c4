package app.ui.scroll;

import android.view.animation.Interpolator;

public class ExponentialOvershootInterpolator implements Interpolator {
    public static final float NORMALIZATION;
    public static final float OFFSET;
    public static final float TENSION = 8.0f;

    // Exponential curve over [0, 1]; scaled by NORMALIZATION so that the result reaches 1 at the end.
    public static float exponentialCurve(float input) {
        float scaled = input * TENSION;
        // Both branches give about 0.3679 at scaled = 1, so the curve has no jump; input = 0 gives 0.
        return scaled < 1.0f ? scaled - (1.0f - ((float) Math.exp(-scaled))) : 0.36787945f + ((1.0f - ((float) Math.exp(1.0f - scaled))) * 0.63212055f);
    }

    static {
        // TENSION is a compile-time constant, so it is already set when this block calls
        // exponentialCurve.
        float f = 1.0f / exponentialCurve(1.0f);
        NORMALIZATION = f;
        OFFSET = 1.0f - (exponentialCurve(1.0f) * f);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        float exponentialCurve = NORMALIZATION * exponentialCurve(input);
        // OFFSET is not added at 0, so the animation still starts exactly at 0.
        return exponentialCurve > 0.0f ? exponentialCurve + OFFSET : exponentialCurve;
    }
}
