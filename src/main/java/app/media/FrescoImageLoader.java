/*
 * Wraps Fresco image loading for NetImageView and for raw bitmaps. buildRequest turns a URL, an
 * optional size and an optional postprocessor into one ImageRequest, and every load method uses
 * it. The view methods attach that request through a new DraweeController that reuses the view's
 * old controller and reports the final image or a failure to a SimpleLoadCallback. fetchBitmap
 * instead subscribes to the decoded image on the UI thread. One shared instance comes from
 * InstanceHolder, and scroll-state changes pause or resume the global pipeline.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.df.framework.views.NetImageView;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoImageLoader {

    /**
     * The holder's static initializer runs on first access, so the instance is created lazily,
     * once, under class-loading guarantees.
     */
    public static FrescoImageLoader getInstance() {
        return FrescoImageLoader.InstanceHolder.getInstance();
    }

    public interface SimpleLoadCallback {
        void onSuccess();

        void onError();
    }

    /**
     * Only non-null, non-recycled bitmaps reach onBitmapLoaded.
     */
    public interface BitmapLoadCallback {
        void onBitmapLoaded(Bitmap bmp);

        void onError();
    }

    /**
     * 构建ImageRequest，可选缩放尺寸和后处理器
     */
    public final ImageRequest buildRequest(String url, int imageWidth, int imageHeight, BasePostprocessor imageProcessor) {
        // A null URL is replaced before parsing, so Uri.parse is never handed null.
        if (url == null) {
            url = "";
        }
        ResizeOptions options = null;
        // A resize hint is set only when both sizes are nonzero: 200 by 0 decodes at full size.
        if (imageWidth != 0 && imageHeight != 0) {
            options = new ResizeOptions(imageWidth, imageHeight);
        }
        // FULL_FETCH lets the request go to the network. Progressive rendering is off, so only the
        // complete image is shown, while local thumbnail previews are allowed.
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .setLocalThumbnailPreviewsEnabled(true)
                .setProgressiveRenderingEnabled(false);

        if (options != null) {
            builder.setResizeOptions(options);
        }
        if (imageProcessor != null) {
            builder.setPostprocessor(imageProcessor);
        }
        return builder.build();
    }

    /**
     * 使用SimpleLoadCallback回调，不设置占位图
     */
    public void loadImageWithCallback(NetImageView imageView, String url, int imageWidth, int imageHeight,
                                      BasePostprocessor imageProcessor, SimpleLoadCallback callback) {

        ImageRequest imageRequest = buildRequest(url, imageWidth, imageHeight, imageProcessor);

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {

            // A null callback does not stop the load; the result is then just not reported.
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                        @Nullable Animatable anim) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (callback != null) {
                    callback.onError();
                }
            }
        };

        // Passing the old controller lets Fresco reuse the view's existing controller state, and
        // autoplay starts animated images on their own.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.getController())
                .setControllerListener(listener)
                .build();

        imageView.setController(controller);
    }

    /**
     * Fresco的ControllerListener监听，回调图片的加载状态
     */

    public void loadImageWithListener(NetImageView imageView, String url, int imageWidth, int imageHeight,
                                      SimpleLoadCallback callback) {
        // Same flow as loadImageWithCallback, but with no postprocessor.
        ImageRequest imageRequest = buildRequest(url, imageWidth, imageHeight, null);

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                        @Nullable Animatable anim) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (callback != null) {
                    callback.onError();
                }
            }
        };

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.getController())
                .setControllerListener(listener)
                .build();

        imageView.setController(controller);
    }

    /**
     * 使用低分辨率请求作为占位图
     */
    public void loadImageWithPlaceholder(NetImageView imageView, String url, String placeHolder, int imageWidth, int imageHeight,
                                         SimpleLoadCallback callback) {

        ImageRequest imageRequest = buildRequest(url, imageWidth, imageHeight, null);
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo,
                                        @Nullable Animatable anim) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (callback != null) {
                    callback.onError();
                }
            }
        };

        // The low-res request loads the placeHolder URL and shows it until the main image arrives;
        // placeHolder goes straight to fromUri, not through buildRequest's null handling.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setLowResImageRequest(ImageRequest.fromUri(placeHolder))
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.getController())
                .setControllerListener(listener)
                .build();

        imageView.setController(controller);

    }

    /**
     * 获取解码后的Bitmap对象
     */
    public void fetchBitmap(Context context, String url, int imageWidth, int imageHeight, final BitmapLoadCallback callback) {
        // Fetches the decoded image through the pipeline with no view attached.
        ImageRequest request = buildRequest(url, imageWidth, imageHeight, null);
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();

        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(request, context);
        try {
            // The immediate UI-thread executor delivers results on the main thread. Fresco
            // releases the bitmap once onNewResultImpl returns, so a callback that keeps it must
            // copy it.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(@Nullable Bitmap bitmap) {
                    if (callback != null) {
                        // A null or recycled bitmap is dropped: the callback then gets neither
                        // success nor error.
                        if (bitmap == null || bitmap.isRecycled()) {
                            return;
                        }
                        callback.onBitmapLoaded(bitmap);
                    }
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }, UiThreadImmediateExecutorService.getInstance());
        } catch (Exception e) {
            // When subscribing throws, the data source is closed so that its resources are
            // released.
            e.printStackTrace();
            dataSource.close();
        }


    }

    public static class InstanceHolder {
        public static FrescoImageLoader instance = new FrescoImageLoader();

        public static FrescoImageLoader getInstance() {
            return FrescoImageLoader.InstanceHolder.instance;
        }
    }

    /**
     * With the platform list scroll constants, 0 is idle and 2 is fling or settling; any other
     * value, such as 1 for dragging, leaves the pipeline as it is.
     */
    public void onScrollStateChanged(int scrollState) {
        if (scrollState == 0) {
            resumeLoading();
        } else if (scrollState == 2) {
            pauseLoading();
        }
    }

    /**
     * fresco暂停拉取
     */
    public void pauseLoading() {
        // Pausing is global: it holds every request in the shared pipeline, not just those of one
        // list.
        Fresco.getImagePipeline().pause();
    }

    // fresco继续拉取
    public void resumeLoading() {
        Fresco.getImagePipeline().resume();
    }
}
