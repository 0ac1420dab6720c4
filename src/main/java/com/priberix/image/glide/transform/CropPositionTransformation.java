/*
 * A Glide bitmap transformation that keeps the image's full width and cuts its height to the
 * requested width-to-height ratio. The crop position chooses which horizontal band is kept. Size
 * and position come from the options at construction and make up the cache key, equals and
 * hashCode.
 */
package com.priberix.image.glide.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.priberix.image.base.ImageCropPositionType;
import com.priberix.image.base.ImageLoaderOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Cuts the image to the options' width:height shape, keeping its top, centre or bottom.
 */
public class CropPositionTransformation extends BitmapTransformation {

    private final int mWidth;
    private final int mHeight;
    private final ImageCropPositionType mPosition;

    public CropPositionTransformation(ImageLoaderOptions options) {
        mWidth = options.getImageWidth();
        mHeight = options.getImageHeight();
        mPosition = options.getImageCropPositionType();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without a positive width and height there is no ratio, so the image is returned
        // unchanged.
        if (mWidth <= 0 || mHeight <= 0) {
            return toTransform;
        }
        int width = toTransform.getWidth();
        // The ratio sets the band's height, capped at the image's own height. For a 1000x1200
        // image, a 4:3 request keeps 750 rows, while a 3:4 request asks for 1333 rows and is
        // capped at 1200.
        int height = Math.min(toTransform.getHeight(), Math.round(width * (float) mHeight / mWidth));
        int top;
        if (mPosition == ImageCropPositionType.TOP) {
            top = 0;
        } else if (mPosition == ImageCropPositionType.BOTTOM) {
            top = toTransform.getHeight() - height;
        } else {
            // NONE and CENTER both keep the middle band: with 1200 rows and 750 kept, the crop
            // starts at row 225.
            top = (toTransform.getHeight() - height) / 2;
        }
        return Bitmap.createBitmap(toTransform, 0, top, width, height);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("CropPosition" + mWidth + "x" + mHeight + mPosition).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropPositionTransformation && ((CropPositionTransformation) o).mWidth == mWidth
                && ((CropPositionTransformation) o).mHeight == mHeight
                && ((CropPositionTransformation) o).mPosition == mPosition;
    }

    @Override
    public int hashCode() {
        return ("CropPosition" + mWidth + "x" + mHeight + mPosition).hashCode();
    }
}
