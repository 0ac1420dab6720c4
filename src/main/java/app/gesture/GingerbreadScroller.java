/*
 * Adapts OverScroller to ScrollerDelegate by forwarding each method unchanged. The public final
 * field lets IceCreamSandwichScroller use the same instance. computeScrollOffset advances the
 * animation and returns false once it has ended, so it must run before each getCurrX or getCurrY
 * read.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class GingerbreadScroller extends ScrollerDelegate {

    public final OverScroller scroller;

    public GingerbreadScroller(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // overX and overY let the fling pass the min and max bounds by that many pixels.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
                maxY, overX, overY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
