/*
 * Loads remote images into ImageViews through ImageUtils.loadBitmap and sizes each view to its
 * bitmap's aspect ratio. A blank URL hides the view at once; otherwise the view is shown with
 * FIT_XY and hidden again if loading fails. loadTintedImage fixes the height, derives the width
 * and can tint the drawable; loadImageFrame fixes the width and derives the height;
 * loadImageSimple only sets the bitmap. Existing layout params must match the cast each method
 * uses.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.priberix.image.base.OnImageStateListener;
import com.priberix.image.main.ImageUtils;

import app.text.StringHelper;
import app.util.ResourceTint;

public class ImageViewLoader {

    public static void loadImage(Context context, String imgUrl, final ImageView imageView, final int height) {
        // An empty tint fails the isEmpty check, so no tint is applied.
        loadTintedImage(context, imgUrl, imageView, height, "");
    }

    public static void loadTintedImage(Context context, String imgUrl, final ImageView imageView, final int height, final String tintColor) {
        // A blank URL hides the view and starts no request.
        if (StringHelper.isBlank(imgUrl)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // FIT_XY does not distort here, because on success the view is resized to the bitmap's own
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtils.loadBitmap(context,
                imgUrl,
                new OnImageStateListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap data) {
                        // A null or recycled bitmap leaves the view visible with whatever it
                        // showed before.
                        if (data == null || data.isRecycled()) {
                            return;
                        }
                        final int bitmapIntrinsicWidth = data.getWidth();
                        final int bitmapIntrinsicHeight = data.getHeight();
                        final float h = height;
                        // Width keeps the aspect ratio at the fixed height: a 400x200 bitmap at
                        // height 60 gives 120 px, with the fraction cut off by the int cast.
                        final float w = bitmapIntrinsicWidth * 1f / bitmapIntrinsicHeight * h;

                        imageView.setImageBitmap(data);
                        // Existing params must be RelativeLayout.LayoutParams, or the cast throws;
                        // when there are none, new ones are created and set.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new RelativeLayout.LayoutParams((int) w, height);
                            imageView.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.width = (int) w;
                            layoutParams.height = height;
                            // requestLayout is needed because the params were changed in place,
                            // not passed back through setLayoutParams.
                            imageView.requestLayout();
                        }
                        // The tint acts on the drawable that setImageBitmap just created, so it
                        // has to come after that call.
                        if (!TextUtils.isEmpty(tintColor) && imageView.getDrawable() != null) {
                            ResourceTint.Companion.setTintColor(imageView.getDrawable(), tintColor);
                        }
                    }

                    @Override
                    public void onError() {
                        // 加载失败，不显示
                        imageView.setVisibility(View.GONE);
                    }
                });
    }

    public static void loadImageInView(String imgUrl, final ImageView imageView, final int height) {
        // A null view is ignored, and the Context is taken from the view itself.
        if (imageView == null) {
            return;
        }
        loadImage(imageView.getContext(), imgUrl, imageView, height);
    }

    public static void loadImageFrame(Context context, String imageUrl, final ImageView imgView, final int width) {

        if (StringHelper.isBlank(imageUrl)) {
            imgView.setVisibility(View.GONE);
            return;
        }

        imgView.setVisibility(View.VISIBLE);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtils.loadBitmap(context,
                imageUrl,
                new OnImageStateListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap data) {
                        if (data == null || data.isRecycled()) {
                            return;
                        }
                        final int bitmapIntrinsicWidth = data.getWidth();
                        final int bitmapIntrinsicHeight = data.getHeight();

                        final float w = width;
                        // Height keeps the aspect ratio at the fixed width: a 400x200 bitmap at
                        // width 300 gives 150 px.
                        final float h = w / (bitmapIntrinsicWidth * 1f / bitmapIntrinsicHeight);

                        imgView.setImageBitmap(data);
                        // Here the existing params must be FrameLayout.LayoutParams.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgView.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new FrameLayout.LayoutParams(width, (int) h);
                            imgView.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.width = width;
                            layoutParams.height = (int) h;
                            imgView.requestLayout();
                        }
                    }

                    @Override
                    public void onError() {
                        // 加载失败，不显示
                        imgView.setVisibility(View.GONE);
                    }
                });
    }

    public static void loadImageSimple(Context context, String imageUrl, final ImageView imgView, final int width) {

        if (imgView == null) {
            return;
        }

        if (StringHelper.isBlank(imageUrl)) {
            imgView.setVisibility(View.GONE);
            return;
        }

        imgView.setVisibility(View.VISIBLE);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtils.loadBitmap(context,
                imageUrl,
                new OnImageStateListener<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap data) {
                        if (data == null || data.isRecycled()) {
                            return;
                        }
                        final int bitmapIntrinsicWidth = data.getWidth();
                        final int bitmapIntrinsicHeight = data.getHeight();

                        // Only the bitmap is set; the view's size is left to its existing layout.
                        imgView.setImageBitmap(data);
                    }

                    @Override
                    public void onError() {
                        // 加载失败，不显示
                        imgView.setVisibility(View.GONE);
                    }
                });
    }
}
