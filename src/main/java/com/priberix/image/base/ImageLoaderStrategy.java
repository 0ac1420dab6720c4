/*
 * Declares what an image engine provides: setting itself up from the config, running loads
 * described by options, clearing its disk and memory caches, and pausing or resuming.
 */
package com.priberix.image.base;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * An image loading engine behind {@link ImageLoaderManager}.
 */
public interface ImageLoaderStrategy {

    void init(Context context, ImageLoaderConfig config);

    void loadImage(@NonNull ImageLoaderOptions options);

    void clearDiskCache(Context context);

    void clearMemory(Context context);

    void pause(Context context);

    void resume(Context context);
}
