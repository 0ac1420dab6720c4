/*
 * A Glide bitmap transformation that keeps the image's full height and cuts its width to the
 * requested width-to-height ratio. The left side is kept unless the region is RIGHT. Size and
 * region come from the options at construction and form the cache key, equals and hashCode.
 */
package com.priberix.image.glide.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.priberix.image.base.ImageCropRegionType;
import com.priberix.image.base.ImageLoaderOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Cuts the image to the options' width:height shape, keeping its left or right side.
 */
public class CropRegionTransformation extends BitmapTransformation {

    private final int mWidth;
    private final int mHeight;
    private final ImageCropRegionType mRegion;

    public CropRegionTransformation(ImageLoaderOptions options) {
        mWidth = options.getImageWidth();
        mHeight = options.getImageHeight();
        mRegion = options.getImageCropRegionType();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (mWidth <= 0 || mHeight <= 0) {
            return toTransform;
        }
        int height = toTransform.getHeight();
        // The ratio sets the kept width, capped at the image's own width. For an 800x600 image, a
        // 1:1 request keeps 600 columns, and a 16:9 request asks for 1067 columns and is capped at
        // 800.
        int width = Math.min(toTransform.getWidth(), Math.round(height * (float) mWidth / mHeight));
        // NONE and LEFT both start at column 0. RIGHT starts where the kept width ends at the
        // right edge, which is column 200 in the 1:1 case.
        int left = mRegion == ImageCropRegionType.RIGHT ? toTransform.getWidth() - width : 0;
        return Bitmap.createBitmap(toTransform, left, 0, width, height);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("CropRegion" + mWidth + "x" + mHeight + mRegion).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropRegionTransformation && ((CropRegionTransformation) o).mWidth == mWidth
                && ((CropRegionTransformation) o).mHeight == mHeight
                && ((CropRegionTransformation) o).mRegion == mRegion;
    }

    @Override
    public int hashCode() {
        return ("CropRegion" + mWidth + "x" + mHeight + mRegion).hashCode();
    }
}
