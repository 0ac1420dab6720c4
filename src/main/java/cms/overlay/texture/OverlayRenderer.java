/*
 * Renders an Overlay into an OpenGL texture and draws that texture with alpha blending. The
 * constructor creates a texture through FrameRenderer and wraps it in a SurfaceTexture sized to
 * the preview, then in a Surface that gives a Canvas. drawOverlay paints the overlay on that
 * Canvas, latches the posted image into the texture and copies its transform matrix. drawFrame
 * draws the texture with that matrix, so drawOverlay must run first for each frame. Both texture
 * steps take frameLock, and SurfaceTexture.updateTexImage needs the GL context that owns the
 * texture to be current.
 */
package cms.overlay.texture;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.df.module.cms.listener.Overlay;
import com.df.module.cms.views.photo.CameraLogger;

import gldraw.GlTextureDrawer;

import gldraw.FrameRenderer;

import size.PreviewSize;

public class OverlayRenderer {

    public static final String TAG = "a";
    public static final CameraLogger LOGGER = CameraLogger.create(OverlayRenderer.class.getSimpleName());
    /**
     * Held around updateTexImage and the draw of the same texture, so a frame is never latched
     * while it is being drawn from another thread.
     */
    public final Object frameLock = new Object();

    @VisibleForTesting
    public FrameRenderer glProgram;

    @VisibleForTesting
    public int textureId;

    /**
     * 4x4 matrix written by drawOverlay and read by drawFrame.
     */
    public float[] transformMatrix = new float[16];

    public GlTextureDrawer glDrawer;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Overlay overlay;

    public OverlayRenderer(@NonNull Overlay overlay, @NonNull PreviewSize previewSize) {
        this.overlay = overlay;
        glProgram = new FrameRenderer();
        textureId = glProgram.createTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        // Makes the Canvas returned by lockCanvas match the preview dimensions.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        surface = new Surface(surfaceTexture);
        glDrawer = new GlTextureDrawer(textureId);
    }

    public void drawOverlay(@NonNull Overlay.Target target) {
        try {
            Canvas surfaceCanvas = surface.lockCanvas(null);
            // Color 0 with CLEAR wipes every pixel to transparent, so nothing from the previous
            // overlay remains under the new one.
            surfaceCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            overlay.drawOn(target, surfaceCanvas);
            surface.unlockCanvasAndPost(surfaceCanvas);
        } catch (Surface.OutOfResourcesException e) {
            LOGGER.warn("Got Surface.OutOfResourcesException " +
                            "while drawing video overlays",
                    e);
        }
        synchronized (frameLock) {
            glDrawer.bind();
            surfaceTexture.updateTexImage();
        }
        // Read after updateTexImage so the matrix belongs to the image just latched.
        surfaceTexture.getTransformMatrix(this.transformMatrix);
    }

    /**
     * Returns the field itself, so the caller sees later updates, and any change the caller makes
     * reaches drawFrame.
     */
    public float[] getTransformMatrix() {
        return this.transformMatrix;
    }

    /**
     * Each resource is nulled after release, so a second call does nothing.
     */
    public void release() {
        if (glDrawer != null) {
            glDrawer.release();
            glDrawer = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (glProgram != null) {
            glProgram.release();
            glProgram = null;
        }
    }

    public void drawFrame() {
        // Render our OpenGL scene
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        synchronized (frameLock) {
            glProgram.drawFrame(textureId, transformMatrix);
        }
    }
}
