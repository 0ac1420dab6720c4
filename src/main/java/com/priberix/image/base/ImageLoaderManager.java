/*
 * Keeps one process-wide instance that holds the loader configuration. init stores the config and
 * then sets up its engine with it. getImageLoaderConfig returns null until init has run.
 */
package com.priberix.image.base;

import android.content.Context;

/**
 * Holds the app's image loader configuration and hands loads to its engine.
 */
public class ImageLoaderManager {

    private static final ImageLoaderManager sInstance = new ImageLoaderManager();

    private ImageLoaderConfig mImageLoaderConfig;

    public static ImageLoaderManager getInstance() {
        return sInstance;
    }

    /**
     * The config is stored before the engine's init runs, so the engine can already read it back
     * through getImageLoaderConfig.
     */
    public void init(Context context, ImageLoaderConfig config) {
        mImageLoaderConfig = config;
        config.getImageLoaderStrategy().init(context, config);
    }

    public ImageLoaderConfig getImageLoaderConfig() {
        return mImageLoaderConfig;
    }
}
