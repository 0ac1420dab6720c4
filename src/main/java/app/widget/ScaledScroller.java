/*
 * A Scroller that multiplies the duration of each scroll started through the five-argument
 * startScroll by a settable factor.
 */
package app.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {

    public double scale = 1.0d;

    public int duration;

    public ScaledScroller(Context context) {
        super(context);
    }

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public double getScale() {
        return scale;
    }

    public int getScaledDuration() {
        return duration;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, scale 1.5 turns 250 ms into 375 ms, and the int cast drops any fraction.
        // The stored value is what getScaledDuration reports, and it is 0 before the first such
        // call.
        this.duration = (int) (duration * scale);
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

}
