/*
 * A Glide bitmap transformation that circle-crops the image to the output size. When the border
 * width is positive, it also strokes a ring of the border colour along the circle's edge. Width
 * and colour are read from the options once, at construction. The cache key, equals and hashCode
 * are all built from those two values, so Glide treats transformations with the same border as
 * equal and shares their cached results.
 */
package com.priberix.image.glide.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.priberix.image.base.ImageLoaderOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle and rings it with the options' border.
 */
public class BorderCircleTransformation extends BitmapTransformation {

    private final float mBorderWidth;
    private final int mBorderColor;

    public BorderCircleTransformation(ImageLoaderOptions options) {
        mBorderWidth = options.getBorderWidth();
        mBorderColor = options.getBorderColor();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (mBorderWidth > 0) {
            Canvas canvas = new Canvas(circle);
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(mBorderWidth);
            border.setColor(mBorderColor);
            float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            // The stroke is centred on its path, so the radius is shrunk by half the width to keep
            // the whole ring inside the bitmap: with radius 50 and width 4 the circle is drawn at
            // 48, and the ring covers 46 to 50.
            canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - mBorderWidth / 2, border);
        }
        return circle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BorderCircle" + mBorderWidth + "/" + mBorderColor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderCircleTransformation && ((BorderCircleTransformation) o).mBorderWidth == mBorderWidth
                && ((BorderCircleTransformation) o).mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        return ("BorderCircle" + mBorderWidth + "/" + mBorderColor).hashCode();
    }
}
