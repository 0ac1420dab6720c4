/*
 * A Glide bitmap transformation that redraws the image through a shader onto a pooled bitmap of
 * the same size, clipped to a rounded rectangle with the configured radius. It then strokes a
 * border just inside that edge. Radius, border width and colour come from the options at
 * construction and also form the cache key, equals and hashCode.
 */
package com.priberix.image.glide.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.priberix.image.base.ImageLoaderOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the image's corners by the options' corner radius and draws their border; with neither
 * set the image is left as it is.
 */
public class BorderCornerTransformation extends BitmapTransformation {

    private final float mRadius;
    private final float mBorderWidth;
    private final int mBorderColor;

    public BorderCornerTransformation(ImageLoaderOptions options) {
        mRadius = options.getCornerRadius();
        mBorderWidth = options.getBorderWidth();
        mBorderColor = options.getBorderColor();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // With no radius and no border there is nothing to draw, so the input is returned as it is
        // and no pooled bitmap is taken.
        if (mRadius <= 0 && mBorderWidth <= 0) {
            return toTransform;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the input's own size rather than outWidth and outHeight. A radius of
        // zero with a border still gives square corners.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        if (mBorderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(mBorderWidth);
            border.setColor(mBorderColor);
            // Insetting by half the stroke width keeps the border wholly inside the bitmap: a
            // width of 6 moves each edge in by 3.
            rect.inset(mBorderWidth / 2, mBorderWidth / 2);
            canvas.drawRoundRect(rect, mRadius, mRadius, border);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every value that changes the output is part of the key, so a different radius, width or
        // colour gets its own cache entry.
        messageDigest.update(("BorderCorner" + mRadius + "/" + mBorderWidth + "/" + mBorderColor).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderCornerTransformation && ((BorderCornerTransformation) o).mRadius == mRadius
                && ((BorderCornerTransformation) o).mBorderWidth == mBorderWidth
                && ((BorderCornerTransformation) o).mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        return ("BorderCorner" + mRadius + "/" + mBorderWidth + "/" + mBorderColor).hashCode();
    }
}
