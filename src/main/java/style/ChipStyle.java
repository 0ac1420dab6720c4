package style;

/**
 * The lines a DividerItemDecoration draws around one item: one per side, each with its colour,
 * width and the padding at its two ends, in dp. A side without a line takes no space.
 */
public class ChipStyle {

    public SideLine leftLine;
    public SideLine topLine;
    public SideLine rightLine;
    public SideLine bottomLine;

    /**
     * One side's line. startPaddingDp and endPaddingDp shorten it at its top/left and bottom/right
     * end.
     */
    public static class SideLine {
        public final boolean visible;
        public final int color;
        public final float widthDp;
        public final float startPaddingDp;
        public final float endPaddingDp;

        public SideLine(boolean visible, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.visible = visible;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
