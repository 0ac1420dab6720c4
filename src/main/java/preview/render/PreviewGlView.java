/*
 * Draws the frames written into a SurfaceTexture onto a GLSurfaceView with OpenGL ES 2, optionally
 * rotating and center-cropping them. On the GL thread, onSurfaceCreated makes a texture through
 * FrameRenderer and wraps it in the SurfaceTexture, which requests a render for each available
 * frame since the view draws only when asked. onDrawFrame then latches the frame, builds the
 * transform and draws it. prepare derives the crop scales from the frame and surface aspect
 * ratios. The SurfaceTexture, texture id and FrameRenderer are shared between the GL thread and
 * release under this object's monitor, and listeners hear texture, target and frame events on the
 * GL thread.
 */
package preview.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.df.module.cms.R;
import com.df.module.cms.views.photo.preview.RendererThread;

import glcore.RenderTarget;

import id.DefaultRenderTarget;

import gldraw.FrameRenderer;

import tasks.TaskCompletion;

import size.AspectRatio;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders frames from a {@link SurfaceTexture} into a {@link GLSurfaceView} using OpenGL ES 2.
 */
public class PreviewGlView extends SurfaceRenderer<GLSurfaceView, SurfaceTexture> {

    /**
     * Reused every frame; getTransformMatrix overwrites it before rotation and crop are applied.
     */
    public final float[] transformMatrix = new float[16];
    public SurfaceTexture surfaceTexture;
    public View view;
    public int textureId = 0;
    public FrameRenderer frameRenderer;
    public RenderTarget renderTarget;
    public boolean initialized;
    /**
     * Each loop over this set also locks it, because iterating a synchronized set needs the caller
     * to hold its lock.
     */
    public final Set<RenderListener> listeners = Collections.synchronizedSet(new HashSet<>());
    /**
     * Crop scales set by prepare, 1 while nothing is cropped; onDrawFrame uses them on texture
     * coordinates and passes them to onFrame.
     */
    @VisibleForTesting
    public float scaleX = 1f;
    @VisibleForTesting
    public float scaleY = 1f;

    public PreviewGlView(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }

    @Override
    @NonNull
    public SurfaceTexture getOutputTexture() {
        return surfaceTexture;
    }

    public int getTextureHandle() {
        return textureId;
    }

    @NonNull
    public PreviewRenderer createRenderer() {
        return new PreviewRenderer();
    }

    @Override
    @NonNull
    public GLSurfaceView createView(@NonNull Context context,
                                    @NonNull ViewGroup parent) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.cameraview_gl_view, parent, false);
        GLSurfaceView surfaceView = root.findViewById(R.id.gl_surface_view);
        // Setup GLSurfaceView
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(createRenderer());
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clearing the flag makes the next onSurfaceChanged run initSurface rather than
                // resizeSurface.
                destroySurface();
                PreviewGlView.this.initialized = false;
            }
        });
        // The inflated root, not the GLSurfaceView, goes in at index 0 below the parent's other
        // children, and it is what getView returns.
        parent.addView(root, 0);
        this.view = root;
        return surfaceView;
    }

    /**
     * Adds a {@link RenderListener} so we can listen to lifecycle events.
     * See {@link RenderListener} for more details.
     *
     * @param listener the listener.
     *
     * @see #removeListener(RenderListener)
     */
    public void addListener(@NonNull RenderListener listener) {
        // Queued so the listener is added and called on the GL thread. It is handed an existing
        // texture id (0 means none yet) and the current target at once, so a late listener sees
        // the same state as an early one.
        getGlView().queueEvent(new Runnable() {
            @Override
            public void run() {
                listeners.add(listener);
                if (textureId != 0) {
                    listener.onTextureCreated(textureId);
                }
                listener.onRenderTargetReady(renderTarget);
            }
        });
    }

    /**
     * Removes a {@link RenderListener} so we can listen to lifecycle events.
     * See {@link RenderListener} for more details.
     *
     * @param listener the listener.
     *
     * @see #addListener(RenderListener)
     */
    public void removeListener(@NonNull RenderListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(@NonNull TaskCompletion<Void> completion) {
        completion.start();
        // Nothing is computed until frame and surface sizes are both known, but the task completes
        // either way.
        if (frameWidth > 0 &&
                frameHeight > 0 &&
                surfaceWidth > 0 &&
                surfaceHeight > 0) {
            AspectRatio surfaceAspectRatio = AspectRatio.of(surfaceWidth, surfaceHeight);
            AspectRatio frameAspectRatio = AspectRatio.of(frameWidth, frameHeight);
            float deltaX = 1f;
            float deltaY = 1f;
            // The larger ratio is divided by the smaller, so one delta is at least 1. Surface
            // ratio 0.75 against frame ratio 0.5625 gives deltaY 1.333, scaleY 0.75 and cropping
            // true; deltas up to 1.02 leave cropping false.
            if (surfaceAspectRatio.toFloat() >= frameAspectRatio.toFloat()) {
                deltaY = surfaceAspectRatio.toFloat() / frameAspectRatio.toFloat();
            } else {
                deltaX = frameAspectRatio.toFloat() / surfaceAspectRatio.toFloat();
            }
            cropping = deltaX > 1.02f || deltaY > 1.02f;
            scaleX = 1f / deltaX;
            scaleY = 1f / deltaY;
            getGlView().requestRender();
        }
        completion.complete(null);
    }

    @NonNull
    @Override
    public Class<SurfaceTexture> getOutputType() {
        return SurfaceTexture.class;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    @Override
    public void release() {
        super.release();
        listeners.clear();
        // Holding the same monitor as onDrawFrame lets a frame in progress finish before these
        // objects are released. Zeroing textureId stops addListener from replaying a released id.
        synchronized (this) {
            if (surfaceTexture != null) {
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surfaceTexture = null;
            }
            textureId = 0;
            if (frameRenderer != null) {
                frameRenderer.release();
                frameRenderer = null;
            }
        }
    }

    @Override
    public void pause() {
        super.pause();
        // GLSurfaceView needs onPause and onResume forwarded to stop and restart its GL thread.
        getGlView().onPause();
    }

    @Override
    public void resume() {
        super.resume();
        getGlView().onResume();
    }

    @NonNull
    @Override
    public RenderTarget getRenderTarget() {
        return renderTarget;
    }

    @Override
    public void setRenderTarget(@NonNull RenderTarget target) {
        this.renderTarget = target;
        // The size is applied at once when known, while the FrameRenderer update and listener
        // callbacks run later on the GL thread.
        if (hasSurfaceSize()) {
            target.setSurfaceSize(surfaceWidth, surfaceHeight);
        }
        getGlView().queueEvent(new Runnable() {
            @Override
            public void run() {
                if (frameRenderer != null) {
                    frameRenderer.setRenderTarget(target);
                }
                synchronized (listeners) {
                    for (RenderListener listener : listeners) {
                        listener.onRenderTargetReady(target);
                    }
                }
            }
        });
    }

    public class PreviewRenderer implements GLSurfaceView.Renderer {

        @Override
        @RendererThread
        public void onDrawFrame(GL10 gl) {
            synchronized (PreviewGlView.this) {
                // Null before onSurfaceCreated and after release; the frame is skipped.
                if (surfaceTexture == null) {
                    return;
                }
                // Latches the newest frame into the texture even when the frame size is unknown,
                // in which case nothing is drawn.
                surfaceTexture.updateTexImage();
                if (frameWidth > 0 && frameHeight > 0) {
                    surfaceTexture.getTransformMatrix(transformMatrix);
                    if (rotation != 0) {
                        // Translating to (0.5, 0.5), rotating and translating back turns the
                        // texture coordinates by rotation degrees about the texture center.
                        Matrix.translateM(transformMatrix, 0, 0.5f, 0.5f, 0);
                        Matrix.rotateM(transformMatrix, 0, rotation, 0, 0, 1);
                        Matrix.translateM(transformMatrix, 0, -0.5f, -0.5f, 0);
                    }
                    if (isCropping()) {
                        // Scaling and then offsetting by half the remainder samples the centered
                        // part. scaleY 0.75 gives offset 0.125, so coordinates 0 to 1 map to 0.125
                        // to 0.875.
                        float translateH = (1f - scaleX) / 2f;
                        float translateV = (1f - scaleY) / 2f;
                        Matrix.translateM(transformMatrix, 0, translateH, translateV, 0);
                        Matrix.scaleM(transformMatrix, 0, scaleX, scaleY, 1f);
                    }
                    frameRenderer.draw(textureId, transformMatrix);
                    synchronized (listeners) {
                        for (RenderListener listener : listeners) {
                            listener.onFrame(surfaceTexture, scaleX, scaleY);
                        }
                    }
                }
            }
        }

        @Override
        @RendererThread
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            gl.glViewport(0, 0, width, height);
            // The target gets every size. The first call after creation or surfaceDestroyed
            // initializes; later calls resize only when width or height changed.
            renderTarget.setSurfaceSize(width, height);
            if (!initialized) {
                initSurface(width, height);
                initialized = true;
            } else if (width != surfaceWidth || height != surfaceHeight) {
                resizeSurface(width, height);
            }
        }

        @Override
        @RendererThread
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // A target already set through setRenderTarget is kept.
            if (renderTarget == null) {
                // use default one.
                renderTarget = new DefaultRenderTarget();
            }
            // A repeated creation releases the previous SurfaceTexture and FrameRenderer before
            // new ones replace them.
            if (surfaceTexture != null) {
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
            }
            if (frameRenderer != null) {
                frameRenderer.release();
            }
            frameRenderer = new FrameRenderer(renderTarget);
            textureId = frameRenderer.createTexture();
            surfaceTexture = new SurfaceTexture(textureId);
            // Queued, so listeners hear of the new texture after this callback returns, still on
            // the GL thread.
            getGlView().queueEvent(new Runnable() {
                @Override
                public void run() {
                    synchronized (listeners) {
                        for (RenderListener listener : listeners) {
                            listener.onTextureCreated(textureId);
                        }
                    }
                }
            });
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    getGlView().requestRender();
                }
            });
        }
    }
}
