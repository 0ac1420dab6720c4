/*
 * Converts a fixed set of dp sizes to pixels once, using the application Context held by
 * FrameworkConfig, and stores them in public int fields next to the screen width and a few layout
 * sizes built from them. One shared instance is created when InstanceHolder is first initialized,
 * so every value reflects the Context and screen at that moment. The ratio helpers scale one size
 * against another in double arithmetic. The width helpers subtract a dp amount from the cached
 * screen width, converting that amount on each call.
 */
package app.media;

import android.content.Context;

import app.util.DensityUtils;

import com.df.framework.FrameworkConfig;

public class ScreenDimens {
    public ScreenDimens() {
        // Read once; every size below comes from this Context, and nothing in the class recomputes
        // them later.
        Context appContext = FrameworkConfig.getInstance().getContext();
        screenWidth = DensityUtils.getScreenWidth(appContext);
        dp2 = DensityUtils.dp2px(appContext, 2);
        dp5 = DensityUtils.dp2px(appContext, 5);
        dp8 = DensityUtils.dp2px(appContext, 8);
        dp10 = DensityUtils.dp2px(appContext, 10);
        dp13 = DensityUtils.dp2px(appContext, 13);
        dp15 = DensityUtils.dp2px(appContext, 15);
        dp16 = DensityUtils.dp2px(appContext, 16);
        dp17 = DensityUtils.dp2px(appContext, 17);
        dp18 = DensityUtils.dp2px(appContext, 18);
        dp20 = DensityUtils.dp2px(appContext, 20);
        dp22 = DensityUtils.dp2px(appContext, 22);
        dp24 = DensityUtils.dp2px(appContext, 24);
        dp25 = DensityUtils.dp2px(appContext, 25);
        dp28 = DensityUtils.dp2px(appContext, 28);
        dp30 = DensityUtils.dp2px(appContext, 30);
        dp32 = DensityUtils.dp2px(appContext, 32);
        dp36 = DensityUtils.dp2px(appContext, 36);
        dp40 = DensityUtils.dp2px(appContext, 40);
        dp44 = DensityUtils.dp2px(appContext, 44);
        dp45 = DensityUtils.dp2px(appContext, 45);
        dp48 = DensityUtils.dp2px(appContext, 48);
        dp50 = DensityUtils.dp2px(appContext, 50);
        dp52 = DensityUtils.dp2px(appContext, 52);
        dp53 = DensityUtils.dp2px(appContext, 53);
        dp55 = DensityUtils.dp2px(appContext, 55);
        dp58 = DensityUtils.dp2px(appContext, 58);
        dp60 = DensityUtils.dp2px(appContext, 60);
        dp70 = DensityUtils.dp2px(appContext, 70);
        dp80 = DensityUtils.dp2px(appContext, 80);
        dp84 = DensityUtils.dp2px(appContext, 84);
        dp85 = DensityUtils.dp2px(appContext, 85);
        dp100 = DensityUtils.dp2px(appContext, 100);
        dp110 = DensityUtils.dp2px(appContext, 110);
        dp127 = DensityUtils.dp2px(appContext, 127);
        dp157 = DensityUtils.dp2px(appContext, 157);
        dp200 = DensityUtils.dp2px(appContext, 200);
        // These copy the pixel values at this point, so a later change to dp36 or dp5 does not
        // reach iconSize or iconMargin.
        iconSize = dp36;
        iconMargin = dp5;
        tagMargin = dp2;
        // 3 dp is converted directly, with no dpN field. For example, if tagPadding is 6 px and
        // tagMargin 4 px, tagSpacing below is 2*6 + 2*4 = 20 px.
        tagPadding = DensityUtils.dp2px(appContext, 3);
        // A tag takes its text width plus both paddings and both margins.
        tagSpacing = 2 * tagPadding + 2 * tagMargin;
        // The home scene switch: a tab that stretches from its narrow to its wide width.
        sceneShadowMargin = dp5;
        sceneMinWidth = dp60;
        sceneMaxWidth = dp157;
        sceneStoreImageWidth = dp45;
        sceneStoreImageHeight = dp45;
        sceneTitleImageWidth = dp84;
        sceneTitleImageHeight = dp22;
    }

    /**
     * The JVM initializes InstanceHolder once, under its class-init lock, so concurrent first
     * calls still share one instance.
     */
    public static ScreenDimens getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Public and not final, so getInstance returns whatever is stored here at the time of the
         * call.
         */
        public static ScreenDimens instance = new ScreenDimens();

        public static ScreenDimens getInstance() {
            return instance;
        }
    }

    /**
     * Returns target * originalThreshold / originalSize in double, truncated toward zero;
     * originalSize 1080, target 540, originalThreshold 200 gives 100. An originalSize of 0 does
     * not throw: a positive product becomes infinity, which intValue turns into Integer.MAX_VALUE.
     */
    public int scaleByRatio(int originalSize, int target, int originalThreshold) {
        return Double.valueOf(Integer.valueOf(target).doubleValue() * originalThreshold / originalSize).intValue();
    }

    /**
     * Returns originalSize * targetThreshold / target, truncated, reversing scaleByRatio: with the
     * sizes above, passing its 100 back gives 1080 * 100 / 540 = 200.
     */
    public int scaleByInverseRatio(int originalSize, int target, int targetThreshold) {
        return Double.valueOf(Integer.valueOf(originalSize).doubleValue() * targetThreshold / target).intValue();
    }

    /**
     * Pixel width read in the constructor; nothing here refreshes it.
     */
    public int screenWidth;
    /**
     * Each dpN field holds DensityUtils.dp2px of N, as assigned in the constructor.
     */
    public int dp2;
    public int dp5;
    public int dp8;
    public int dp10;
    public int dp13;
    public int dp15;
    public int dp16;
    public int dp17;
    public int dp18;
    public int dp20;
    public int dp22;
    public int dp24;
    public int dp25;
    public int dp28;
    public int dp32;
    public int dp30;
    public int dp36;
    public int dp40;
    public int dp44;
    public int dp45;
    public int dp48;
    public int dp50;
    public int dp52;
    public int dp53;
    public int dp55;
    public int dp58;
    public int dp60;
    public int dp70;
    public int dp80;
    public int dp84;
    public int dp85;
    public int dp100;
    public int dp110;
    public int dp127;
    public int dp157;
    public int dp200;
    public int iconSize;
    public int iconMargin;
    public int tagMargin;
    public int tagPadding;
    public int tagSpacing;
    public int sceneShadowMargin;
    public int sceneMinWidth;
    public int sceneMaxWidth;
    public int sceneStoreImageWidth;
    public int sceneStoreImageHeight;
    public int sceneTitleImageWidth;
    public int sceneTitleImageHeight;

    /**
     * Converts dpValue on every call but subtracts it from the cached screenWidth; screenWidth
     * 1080 and 30 dp converting to 90 px gives 990.
     */
    public int getWidthMinusDp(int dpValue) {
        return screenWidth - DensityUtils.dp2px(FrameworkConfig.getInstance().getContext(), dpValue);
    }

    /**
     * Divides in float and truncates, so with the numbers above getScaledPx(30, 3f) is 330. A
     * divider of 0 gives infinity, which the int cast turns into Integer.MAX_VALUE for a positive
     * width.
     */
    public int getScaledPx(int dpMinus, float divider) {
        return (int) (getWidthMinusDp(dpMinus) / divider);
    }
}
