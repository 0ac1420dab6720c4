/*
 * Loads Lottie compositions synchronously on the calling thread from app assets, either as plain
 * JSON or as a zip, using the asset name as the cache key. An asset that cannot be opened yields
 * null rather than a result, so callers must check both for null and for an error inside the
 * LottieResult.
 */
package app.media;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public class LottieAssetLoader {

    public static LottieResult<LottieComposition> fromAssets(Context context, String assetName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(assetName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (is == null) {
            return null;
        }
        return LottieCompositionFactory.fromJsonInputStreamSync(is, assetName);
    }

    public static LottieResult<LottieComposition> fromAssetsZip(Context context, String assetName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(assetName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (is == null) {
            return null;
        }
        return fromZipStream(is, assetName);
    }

    public static LottieResult<LottieComposition> fromZipStream(InputStream inputStream, String cacheKey) {
        if (inputStream == null) return null;
        // The raw stream is wrapped in a ZipInputStream; a null stream gives null.
        return LottieCompositionFactory.fromZipStreamSync(new ZipInputStream(inputStream), cacheKey);
    }
}
