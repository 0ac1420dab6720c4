/*
 * Collects up to four side lines into the one ChipStyle it creates up front. Each setter replaces
 * only the side it names and returns the builder so calls can chain, and build hands back that
 * same style.
 */
package style;

/**
 * Builds a ChipStyle side by side; a side that is not set has no line.
 */
public class ChipStyleBuilder {

    /**
     * Every setter writes into this single object, and build returns it without a copy. A setter
     * called after build therefore changes the style already returned, and a second build returns
     * the same object.
     */
    private final ChipStyle mStyle = new ChipStyle();

    public ChipStyleBuilder setLeftLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mStyle.leftLine = new ChipStyle.SideLine(visible, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public ChipStyleBuilder setTopLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mStyle.topLine = new ChipStyle.SideLine(visible, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public ChipStyleBuilder setRightLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mStyle.rightLine = new ChipStyle.SideLine(visible, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public ChipStyleBuilder setBottomLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mStyle.bottomLine = new ChipStyle.SideLine(visible, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    /**
     * Sides that were never set stay null in the returned style.
     */
    public ChipStyle build() {
        return mStyle;
    }
}
