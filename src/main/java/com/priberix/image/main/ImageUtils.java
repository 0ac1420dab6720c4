/*
 * Loads an image by URL into a bitmap with no view involved, and passes the result or the failure
 * to an optional listener.
 */
package com.priberix.image.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.priberix.image.base.OnImageStateListener;

/**
 * Loads images outside of an ImageView.
 */
public class ImageUtils {

    /** Loads url at its own size and hands the bitmap to listener on the UI thread. */
    public static void loadBitmap(Context context, String url, final OnImageStateListener<Bitmap> listener) {
        // Glide ties this request to the lifecycle of context. With a null listener the load still
        // runs, and its result is ignored.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onError();
                }
            }

            // Nothing here holds on to the delivered bitmap, so there is no reference to release
            // when Glide clears the load.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
