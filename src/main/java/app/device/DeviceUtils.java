package app.device;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import app.util.DensityUtils;
import app.util.NotificationUtil;

/**
 * Device facts for toasts and the splash: notification permission, screen width, asset animations.
 */
public class DeviceUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationUtil.isNotificationEnabled(context);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    /** Loads a Lottie animation (a .json or a .zip) from the assets. */
    public static LottieResult<LottieComposition> loadComposition(Context context, String assetName) {
        return LottieCompositionFactory.fromAssetSync(context, assetName);
    }
}
