// Stand-in for Y_DividerItemDecoration (not served by any registry): builds a Y_Divider side by side.
package com.yanyusong.y_divideritemdecoration;

/**
 * Builds a {@link Y_Divider}; a side that is not set has no line. Each setter takes whether the line
 * is shown, its colour (ARGB), its width and the gaps at its start and end, in dp.
 */
public class Y_DividerBuilder {

    private static final Y_Divider.SideLine NONE = new Y_Divider.SideLine(false, 0, 0, 0, 0);

    private Y_Divider.SideLine mLeft = NONE;
    private Y_Divider.SideLine mTop = NONE;
    private Y_Divider.SideLine mRight = NONE;
    private Y_Divider.SideLine mBottom = NONE;

    public Y_DividerBuilder setLeftSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mLeft = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setTopSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mTop = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setRightSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mRight = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_DividerBuilder setBottomSideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        mBottom = new Y_Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Y_Divider create() {
        return new Y_Divider(mLeft, mTop, mRight, mBottom);
    }
}
