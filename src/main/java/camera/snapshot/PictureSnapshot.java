/*
 * Takes a picture from the live GL preview rather than from the camera. take hooks a
 * RenderListener into the preview renderer, whose renderer-thread callbacks set up a frame
 * renderer for the preview texture, follow the current render target, and on the first frame hand
 * off to a worker. The worker draws that texture, plus an optional overlay, into an offscreen EGL
 * surface that shares the renderer's context, then reads it back as JPEG into result and
 * dispatches it. takeSnapshot uses the renderer, matrix and cropped resolution that setupSnapshot
 * creates, so the texture callback has to come before the frame callback.
 */
package camera.snapshot;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.Matrix;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.cms.listener.Overlay;
import com.df.module.cms.views.photo.CameraLogger;
import com.df.module.cms.views.photo.CapturedPhoto;
import com.df.module.cms.views.photo.controls.Facing;
import com.df.module.cms.views.photo.engine.offset.Axis;
import com.df.module.cms.views.photo.engine.offset.Reference;
import com.df.module.cms.views.photo.preview.RendererThread;

import camera.engine.CameraEngine;
import camera.gl.EglCore;
import camera.gl.EglSurface;
import camera.gl.EglWindowSurface;
import gldraw.FrameRenderer;
import glcore.RenderTarget;
import size.AspectRatio;
import size.PreviewSize;
import camera.utils.CropHelper;
import camera.utils.WorkerHandler;

import cms.overlay.texture.OverlayRenderer;

import preview.render.PreviewGlView;
import preview.render.RenderListener;

public class PictureSnapshot extends PictureRecorder {

    public static final String TAG = "e";
    public static final CameraLogger LOGGER = CameraLogger.create(PictureSnapshot.class.getSimpleName());

    private CameraEngine camera;
    private PreviewGlView previewRenderer;
    private AspectRatio cropSize;
    private Overlay overlay;

    private FrameRenderer textureRenderer;
    private int textureId;

    private OverlayRenderer overlayRenderer;
    /**
     * True only when an overlay was given and it draws on picture snapshots; every overlay step in
     * takeSnapshot checks this first.
     */
    private boolean overlayEnabled;
    /**
     * Transform for drawing the preview texture: setupSnapshot sets it to identity, and
     * takeSnapshot then builds it up.
     */
    private float[] mvpMatrix;

    public PictureSnapshot(@NonNull CapturedPhoto.Builder photoBuilder,
                           @NonNull CameraEngine camera,
                           @NonNull PreviewGlView renderer,
                           @NonNull AspectRatio cropSize,
                           @Nullable Overlay overlay) {
        super(photoBuilder, camera);
        this.camera = camera;
        this.previewRenderer = renderer;
        this.cropSize = cropSize;
        this.overlay = overlay;
        this.overlayEnabled = overlay != null
                && overlay.drawsOn(Overlay.Target.PICTURE_SNAPSHOT);
    }

    @Override
    public void dispatchResult() {
        // camera and cropSize are cleared before the parent dispatches, so takeSnapshot calls this
        // only after its last use of camera.
        camera = null;
        cropSize = null;
        super.dispatchResult();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void take() {
        // All the work happens in these renderer-thread callbacks; take itself returns right after
        // registering the listener.
        previewRenderer.addRenderListener(new RenderListener() {

            @Override
            @RendererThread
            public void onTargetChanged(@NonNull RenderTarget renderTarget) {
                drawFrame(renderTarget);
            }

            @Override
            @RendererThread
            public void onTextureCreated(int textureId) {
                setupSnapshot(textureId);
            }

            @Override
            @RendererThread
            public void onFrame(@NonNull SurfaceTexture surfaceTexture, float scaleX, float scaleY) {
                // Only the first frame is needed, so stop listening before taking the snapshot.
                previewRenderer.removeRenderListener(this);
                takeSnapshot(surfaceTexture, scaleX, scaleY);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @RendererThread
    private void drawFrame(@NonNull RenderTarget target) {
        // Keeps the snapshot renderer pointed at the preview's current render target, passing a
        // copy of it.
        textureRenderer.setTarget(target.copy());
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @RendererThread
    private void takeSnapshot(@NonNull SurfaceTexture texture, final float scaleX, final float scaleY) {
        // The renderer's EGL context is read here, on the renderer thread, because an EGL context
        // is current per thread and the worker below would see none.
        final EGLContext context = EGL14.eglGetCurrentContext();
        WorkerHandler.execute(new Runnable() {
            @Override
            public void run() {
                // Offscreen surface sharing the renderer's EGL context, used to read back the picture.
                SurfaceTexture surfaceTexture = new SurfaceTexture(9999);
                // The offscreen surface takes the cropped size set in setupSnapshot, which becomes
                // the size of the JPEG read back.
                surfaceTexture.setDefaultBufferSize(result.resolution.getWidth(), result.resolution.getHeight());
                EglCore eglCore = new EglCore(context, 1);
                EglSurface eglSurface = new EglWindowSurface(eglCore, surfaceTexture);
                eglSurface.makeCurrent();

                // When the view and sensor axes are swapped, the preview scales belong to the
                // other axis, so X and Y are exchanged.
                boolean flip = camera.getAngles().flip(Reference.VIEW, Reference.SENSOR);
                float actualScaleX = flip ? scaleY : scaleX;
                float actualScaleY = flip ? scaleX : scaleY;
                // Matrix calls post-multiply, so they act on a point in reverse order: center it,
                // mirror, rotate, move back, scale, then shift. The shift centers the scaled area:
                // scaleX 0.8 gives translateX 0.1, so x 0 maps to 0.1 and x 1 to 0.9, the middle
                // 80 percent.
                float translateX = (1f - actualScaleX) / 2f;
                float translateY = (1f - actualScaleY) / 2f;

                // 以中心为原点
                Matrix.translateM(mvpMatrix, 0,
                        translateX, translateY, 0f
                );
                // 比例调节
                Matrix.scaleM(mvpMatrix, 0,
                        actualScaleX, actualScaleY, 1f
                );

                // 以左下角为原点
                Matrix.translateM(mvpMatrix, 0,
                        0.5f, 0.5f, 0f
                );

                // 旋转角度
                Matrix.rotateM(mvpMatrix, 0,
                        -result.orientation, 0f, 0f, 1f
                );
                // The rotation is now baked into the pixels, so result carries orientation 0 here
                // and rotation 0 further down.
                result.orientation = 0;

                // Front camera pictures are mirrored horizontally about the center, because the
                // mirror sits between the two half translations.
                if (result.facing == Facing.FRONT) {
                    Matrix.scaleM(mvpMatrix, 0, -1f, 1f, 1f);
                }

                // 以中心为原点
                Matrix.translateM(mvpMatrix, 0,
                        -0.5f, -0.5f, 0f
                );

                // The overlay is drawn into its own texture first, then given a transform that
                // rotates it by the view-to-output offset and flips Y about the center.
                if (overlayEnabled) {
                    overlayRenderer.drawOverlay(Overlay.Target.PICTURE_SNAPSHOT);
                    int overlayRotation = camera.getAngles().offset(
                            Reference.VIEW, Reference.OUTPUT, Axis.ABSOLUTE);

                    // 以左下角为原点
                    Matrix.translateM(overlayRenderer.getTransformMatrix(), 0,
                            0.5f, 0.5f, 0f
                    );
                    // 旋转角度
                    Matrix.rotateM(overlayRenderer.getTransformMatrix(), 0,
                            overlayRotation, 0f, 0f, 1f
                    );
                    // -1,1; top-left
                    Matrix.scaleM(overlayRenderer.getTransformMatrix(), 0, 1, -1, 1);
                    // 以中心为原点
                    Matrix.translateM(overlayRenderer.getTransformMatrix(), 0,
                            -0.5f, -0.5f, 0f
                    );
                }

                // Preview first, then overlay, so the overlay lands on top of the picture.
                textureRenderer.draw(textureId, mvpMatrix);
                if (overlayEnabled) {
                    overlayRenderer.drawFrame();
                }

                result.rotation = 0;
                // Reads back the pixels of the current offscreen surface, compressed as JPEG.
                result.data = eglSurface.toByteArray(Bitmap.CompressFormat.JPEG);
                // Everything made on the worker is released here, with eglCore last because the
                // surface was created from it.
                eglSurface.release();
                textureRenderer.release();
                surfaceTexture.release();
                if (overlayEnabled) {
                    overlayRenderer.release();
                }
                eglCore.release();
                // Dispatch comes after every release and after the last use of camera, since
                // dispatchResult clears camera.
                PictureSnapshot.this.dispatchResult();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @RendererThread
    private void setupSnapshot(int textureId) {
        // Runs when the preview creates its texture: it keeps the texture id and builds the frame
        // renderer that takeSnapshot draws with.
        this.textureId = textureId;
        this.textureRenderer = new FrameRenderer();

        // result.resolution becomes the size of the crop rectangle that CropHelper fits to
        // cropSize, so the picture takes the crop's aspect ratio rather than the full preview's.
        Rect outputRect = CropHelper.computeCrop(result.resolution, cropSize);
        result.resolution = new PreviewSize(outputRect.width(), outputRect.height());

        mvpMatrix = new float[16];
        Matrix.setIdentityM(mvpMatrix, 0);

        // The overlay renderer is sized to the cropped resolution, matching the offscreen surface.
        if (overlayEnabled) {
            overlayRenderer = new OverlayRenderer(overlay, result.resolution);
        }
    }
}
