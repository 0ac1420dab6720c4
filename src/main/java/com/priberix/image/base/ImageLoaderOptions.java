package com.priberix.image.base;

import android.view.View;

import java.io.File;

/**
 * One image load: the view it shows in, the source (resource, file, model or URL, in that order
 * of precedence) and how it is shown.
 */
public class ImageLoaderOptions {

    /** Told when a load ends. */
    public interface LoaderListener {
        void onSuccess();

        void onError();
    }

    private final View container;
    private String url;
    private String lowUrl;
    private int resource;
    private File file;
    private Object[] model;
    private int holderDrawable = -1;
    private int errorDrawable = -1;
    private int imageWidth;
    private int imageHeight;
    private boolean circle;
    private float cornerRadius;
    private float borderWidth;
    private int borderColor;
    private int loopCount = -1;
    private ImageCropPositionType imageCropPositionType = ImageCropPositionType.NONE;
    private ImageCropRegionType imageCropRegionType = ImageCropRegionType.NONE;
    private CrossFadeType crossFadeType = CrossFadeType.DEFAULT;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.CLOSE;
    private LoaderListener imageLoaderListener;

    public ImageLoaderOptions(View container, String url) {
        this.container = container;
        this.url = url;
    }

    public View getContainer() {
        return container;
    }

    public String getUrl() {
        return url;
    }

    /** A smaller image shown until the main one arrives, or null. */
    public String getLowUrl() {
        return lowUrl;
    }

    public int getResource() {
        return resource;
    }

    public File getFile() {
        return file;
    }

    public Object[] getModel() {
        return model;
    }

    /** Placeholder drawable id; -1 for none. */
    public int getHolderDrawable() {
        return holderDrawable;
    }

    /** Error drawable id; -1 for none. */
    public int getErrorDrawable() {
        return errorDrawable;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public boolean isCircle() {
        return circle;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    /** Times an animated image plays; -1 leaves its own setting. */
    public int getLoopCount() {
        return loopCount;
    }

    public ImageCropPositionType getImageCropPositionType() {
        return imageCropPositionType;
    }

    public ImageCropRegionType getImageCropRegionType() {
        return imageCropRegionType;
    }

    public CrossFadeType getCrossFadeType() {
        return crossFadeType;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public LoaderListener getImageLoaderListener() {
        return imageLoaderListener;
    }
}
