/*
 * Plans and starts bitmap preloading. preload fills in any missing config and builds the items.
 * computeSizes then splits the free memory budget among them by weight and turns each share into a
 * count of bitmaps of that item's size. The counts go into a PreloadTask posted to the main
 * thread. A pending task is cancelled first, so only the latest call's plan stays active.
 */
package image.preload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.DecodeFormat;

import util.ScreenUtils;

import image.cache.MemoryCache;

import java.util.HashMap;
import java.util.Map;

import image.util.BitmapUtil;

public final class BitmapPreloader {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MemoryCache memoryCache;
    public final ScreenUtils bitmapPool;
    public final DecodeFormat decodeFormat;

    public PreloadTask pendingRequest;

    public BitmapPreloader(MemoryCache memoryCache, ScreenUtils bitmapPool, DecodeFormat decodeFormat) {
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }

    public static int sizeOf(PreloadItem item) {
        return BitmapUtil.getBitmapByteSize(item.getWidth(), item.getHeight(), item.getConfig());
    }

    @VisibleForTesting
    public PreloadSizes computeSizes(PreloadItem... items) {
        // The budget is the cache room left plus the pool size. Max 10,000,000, current 4,000,000
        // and pool 2,000,000 give 8,000,000 bytes.
        long maxSize = memoryCache.getMaxSize() - memoryCache.getCurrentSize() + bitmapPool.getPoolSize();
        int totalWeight = 0;
        for (PreloadItem item : items) {
            totalWeight += item.getWeight();
        }

        float bytesPerWeight = (float) (maxSize) / totalWeight;

        Map<PreloadItem, Integer> sizes = new HashMap<>();
        for (PreloadItem item : items) {
            int bytes = Math.round(item.getWeight() * bytesPerWeight);
            // Weights 1 and 3 give 2,000,000 bytes per weight. If sizeOf reports 40,000 bytes, the
            // weight-1 item gets 2,000,000 / 40,000 = 50 requests, and the integer division rounds
            // down.
            int requestCount = bytes / sizeOf(item);
            sizes.put(item, requestCount);
        }
        return new PreloadSizes(sizes);
    }


    public void preload(PreloadItem.Builder... requestBuilders) {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }

        PreloadItem[] requests = new PreloadItem[requestBuilders.length];
        for (int i = 0; i < requestBuilders.length; i++) {
            PreloadItem.Builder requestBuilder = requestBuilders[i];
            // The config must be set before build and computeSizes, since sizeOf reads it.
            // PREFER_ARGB_8888 picks ARGB_8888, and any other format picks RGB_565.
            if (requestBuilder.getConfig() == null) {
                requestBuilder.setConfig(decodeFormat == DecodeFormat.PREFER_ARGB_8888 ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
            }
            requests[i] = requestBuilder.build();
        }

        PreloadSizes sizes = computeSizes(requests);

        pendingRequest = new PreloadTask(bitmapPool, memoryCache, sizes);

        mainHandler.post(pendingRequest);
    } // end method preload

}
