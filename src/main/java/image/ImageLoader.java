package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images as bitmaps through Glide for views that draw them themselves, and builds the URLs
 * of images packed in the app's resources.
 */
public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    private Context mContext;

    /**
     * Told when a load starts, with the bitmap once loaded, or when it failed.
     */
    public interface ImageLoadCallback<T> {

        default void onStart() {
        }

        void onSuccess(T result);

        default void onFailure() {
        }
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Keeps the application context that loads run on; called once at app start.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Loads url at its own size. An empty url, or a call before init, fails at once.
     */
    public void loadBitmap(String url, ImageLoadCallback<Bitmap> callback) {
        loadWithSize(url, 0, 0, callback);
    }

    public void load(String url, ImageLoadCallback<Bitmap> callback) {
        loadBitmap(url, callback);
    }

    public void loadImage(String url, ImageLoadCallback<Bitmap> callback) {
        loadBitmap(url, callback);
    }

    public void loadUrl(String url, ImageLoadCallback<Bitmap> callback) {
        loadBitmap(url, callback);
    }

    /**
     * Loads url scaled to width x height px; 0 for both keeps its own size.
     */
    public void loadWithSize(String url, int width, int height, final ImageLoadCallback<Bitmap> callback) {
        if (mContext == null || TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        RequestBuilder<Bitmap> request = Glide.with(mContext).asBitmap().load(url);
        CustomTarget<Bitmap> target = width > 0 && height > 0 ? new BitmapTarget(width, height, callback) : new BitmapTarget(callback);
        request.into(target);
    }

    /**
     * The URL Glide and the image views load a drawable of packageName by: android.resource://package/id.
     */
    public static String getResourceUrl(String packageName, int resId) {
        return "android.resource://" + packageName + "/" + resId;
    }

    public static String resourceUrl(String packageName, int resId) {
        return getResourceUrl(packageName, resId);
    }

    public static String buildImageUrl(String packageName, int resId) {
        return getResourceUrl(packageName, resId);
    }

    /**
     * url, or the app's drawable defaultResId when url is empty.
     */
    public static String getUrlOrDefault(String url, int defaultResId) {
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return getResourceUrl(instance.mContext == null ? "" : instance.mContext.getPackageName(), defaultResId);
    }

    private static class BitmapTarget extends CustomTarget<Bitmap> {
        private final ImageLoadCallback<Bitmap> mCallback;

        BitmapTarget(ImageLoadCallback<Bitmap> callback) {
            super();
            mCallback = callback;
        }

        BitmapTarget(int width, int height, ImageLoadCallback<Bitmap> callback) {
            super(width, height);
            mCallback = callback;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            if (mCallback != null) {
                mCallback.onStart();
            }
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (mCallback != null) {
                mCallback.onSuccess(resource);
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (mCallback != null) {
                mCallback.onFailure();
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }
}
