package preview.render;

import android.graphics.SurfaceTexture;

import androidx.annotation.NonNull;

import com.df.module.cms.views.photo.preview.RendererThread;

import glcore.RenderTarget;

/**
 * Listener for the renderer.
 *
 * @see PreviewGlView#addListener(RenderListener)
 * @see PreviewGlView#removeListener(RenderListener)
 */
public interface RenderListener {

    /**
     * This will be called when the render texture has been created.
     *
     * @param textureId the texture id
     */
    @RendererThread
    void onTextureCreated(int textureId);

    /**
     * This is notified when the render target has changed.
     *
     * @param target the new render target
     */
    @RendererThread
    void onRenderTargetReady(@NonNull RenderTarget target);

    /**
     * At this point the texture has new content. Scale values are
     * always between 0 and 1.
     *
     * @param surfaceTexture the surface texture
     * @param scaleX the horizontal scale
     * @param scaleY the vertical scale
     */
    @RendererThread
    void onFrame(@NonNull SurfaceTexture surfaceTexture, float scaleX, float scaleY);
}
