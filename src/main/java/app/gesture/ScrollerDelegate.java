package app.gesture;

/**
 * The scroller operations a fling needs, so that OverScroller and Scroller can serve alike.
 */
public abstract class ScrollerDelegate {

    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                               int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract boolean isFinished();

    public abstract int getCurrX();

    public abstract int getCurrY();
}
