package com.df.framework.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import app.media.FrescoImageLoader;

/**
 * An image view that loads a URL through the app's image loader (the Fresco pipeline), optionally
 * resized, with a plain placeholder while loading and circle or rounded-corner shapes.
 */
public class NetImageView extends SimpleDraweeView {

    /**
     * The placeholder kind shown while a square image loads.
     */
    public enum NetImageType {
        DEFAULT_SQUARE_150,
        DEFAULT_SQUARE_300
    }

    /** Light grey placeholder colour. */
    private static final int PLACEHOLDER_COLOR = 0xFFF2F2F2;

    private String mUrl;

    public NetImageView(Context context) {
        super(ensureLoader(context));
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(ensureLoader(context), attrs);
    }

    public NetImageView(Context context, AttributeSet attrs, int defStyle) {
        super(ensureLoader(context), attrs, defStyle);
    }

    /**
     * Starts the image loader on first use, so that a view can be made before the application
     * has set it up. Its pipeline runs in Java (Java memory, no native code), so that it also
     * works where the pipeline's native library can't load, as in the Robolectric host.
     */
    private static Context ensureLoader(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(context.getApplicationContext())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);
            config.experiment().setNativeCodeDisabled(true);
            Fresco.initialize(context.getApplicationContext(), config.build(), null, false);
        }
        return context;
    }

    /** How the loaded image is fitted into the view. */
    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        getHierarchy().setActualImageScaleType(scaleType);
    }

    /** The URL last asked for, or null. */
    public String getImageUrl() {
        return mUrl;
    }

    public void setImageUrl(String url) {
        setImageUrl(url, 0, 0);
    }

    /**
     * Shows a local image resource (such as the loading image in R.raw); animate plays it when it
     * is animated.
     */
    public void setImageUrl(boolean animate, int resId) {
        mUrl = null;
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build())
                .setAutoPlayAnimations(animate)
                .setOldController(getController())
                .build();
        setController(controller);
    }

    public void setImageUrl(String url, NetImageType type) {
        setImageUrl(url, 0, 0, type);
    }

    public void setImageUrl(String url, int width, int height, NetImageType type) {
        getHierarchy().setPlaceholderImage(new ColorDrawable(PLACEHOLDER_COLOR));
        setImageUrl(url, width, height);
    }

    /** Loads url at width x height, showing the drawable placeholderResId until it arrives or when it fails. */
    public void setImageUrl(String url, int width, int height, int placeholderResId) {
        getHierarchy().setPlaceholderImage(placeholderResId);
        getHierarchy().setFailureImage(placeholderResId);
        setImageUrl(url, width, height);
    }

    public void setImageUrl(String url, int placeholderResId) {
        setImageUrl(url, 0, 0, placeholderResId);
    }

    /**
     * Loads url at width x height through the postprocessor; callback, when given, hears of the
     * final image or the failure.
     */
    public void setImageUrl(String url, int width, int height, BasePostprocessor postprocessor,
                            FrescoImageLoader.SimpleLoadCallback callback) {
        mUrl = url;
        FrescoImageLoader.getInstance().loadImageWithCallback(this, url, width, height, postprocessor, callback);
    }

    /**
     * Loads url, decoded at width x height when both are above 0. A null or empty URL clears the
     * image.
     */
    public void setImageUrl(String url, int width, int height) {
        mUrl = url;
        if (TextUtils.isEmpty(url)) {
            setController(null);
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setOldController(getController())
                .build();
        setController(controller);
    }

    /** A circle with a border of the given colour and width. */
    public void setCircle(String borderColor, float borderWidth) {
        setCircle(Color.parseColor(borderColor), borderWidth);
    }

    /** A circle with a border, painting overlayColor outside the circle. */
    public void setCircle(String borderColor, float borderWidth, String overlayColor) {
        setCircle(Color.parseColor(borderColor), borderWidth, Color.parseColor(overlayColor));
    }

    public void setCircle(int borderColor, float borderWidth) {
        RoundingParams params = RoundingParams.asCircle().setBorder(borderColor, borderWidth);
        getHierarchy().setRoundingParams(params);
    }

    public void setCircle(int borderColor, float borderWidth, int overlayColor) {
        RoundingParams params = RoundingParams.asCircle().setBorder(borderColor, borderWidth)
                .setOverlayColor(overlayColor);
        getHierarchy().setRoundingParams(params);
    }

    public void setCircleWithoutBorder() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    public void setCornersRadius(RoundingParams params) {
        getHierarchy().setRoundingParams(params);
    }

    public void setCornersRadius(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** Rounded corners, painting overlayColor outside them. */
    public void setCornersRadius(int radius, int overlayColor) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius).setOverlayColor(overlayColor));
    }

    /** Only the top corners rounded. */
    public void setCornersTopRadius(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadii(radius, radius, 0, 0));
    }

    public void setCornersTopRadius(int radius, int overlayColor) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadii(radius, radius, 0, 0)
                .setOverlayColor(overlayColor));
    }
}
