package com.priberix.image.base;

/**
 * The image loader's settings: its engine and whether images fade in by default.
 */
public class ImageLoaderConfig {

    private final ImageLoaderStrategy mImageLoaderStrategy;
    private final boolean mOpenTransition;

    private ImageLoaderConfig(Builder builder) {
        mImageLoaderStrategy = builder.mImageLoaderStrategy;
        mOpenTransition = builder.mOpenTransition;
    }

    public ImageLoaderStrategy getImageLoaderStrategy() {
        return mImageLoaderStrategy;
    }

    /** True when loads fade images in unless their options say otherwise (off by default). */
    public boolean isOpenTransition() {
        return mOpenTransition;
    }

    /** Builds a config for an engine. */
    public static class Builder {

        private final ImageLoaderStrategy mImageLoaderStrategy;
        private boolean mOpenTransition;

        public Builder(ImageLoaderStrategy imageLoaderStrategy) {
            mImageLoaderStrategy = imageLoaderStrategy;
        }

        public Builder setOpenTransition(boolean openTransition) {
            mOpenTransition = openTransition;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
