/*
 * Static pixel sizes for category screens: some are fixed dp values converted with the framework
 * context, some are derived from the screen dimensions, and several getters only alias another.
 */
package category.support;

import com.df.framework.FrameworkConfig;

import app.media.ScreenDimens;
import app.util.DensityUtils;

public class DimensionUtil {

    /**
     * Returns w scaled by baseH/baseW, multiplied in double so there is no integer division or int
     * overflow, then truncated toward zero; scale(355, 125, 710) gives 250.
     */
    public static int scale(int baseW, int baseH, int w) {
        return Double
                .valueOf((double) baseH * w / baseW)
                .intValue();
    }

    public static int getCardHeight() {
        // Card height keeps a 355:125 aspect against the width returned by getSpacingSmall.
        return scale(355, 125, getSpacingSmall());
    }

    public static int getSpacingSmall() {
        return ScreenDimens.getInstance().getWidthMinusDp(20);
    }

    public static int getTabHeight() {
        return DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 297);
    }

    public static int getTabBarHeight() {
        return getTabHeight();
    }

    public static int getTabItemHeight() {
        // Resolves through getTabBarHeight and getTabHeight to the same 297 dp as
        // getCategoryHeight.
        return getTabBarHeight();
    }

    public static int getIconSize() {
        return ScreenDimens.getInstance().getScaledPx(32, 2.5f);
    }

    public static int getSearchBoxHeight() {
        return DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 266);
    }

    public static int getSearchInputHeight() {
        return getSearchBoxHeight();
    }

    public static int getSearchFieldHeight() {
        return getSearchInputHeight();
    }

    public static int getButtonSize() {
        return ScreenDimens.getInstance().getScaledPx(40, 3f);
    }

    public static int getCategoryHeight() {
        return DensityUtils.dpToPx(FrameworkConfig.getInstance().getContext(), 297);
    }

    public static int getCategoryItemHeight() {
        return getCategoryHeight();
    }

    public static int getIconSizeSmall() {
        return ScreenDimens.getInstance().getScaledPx(30, 2.0f);
    }
}
