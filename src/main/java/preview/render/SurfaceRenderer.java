package preview.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import glcore.RenderTarget;

/**
 * A renderer which can render to an external {@link RenderTarget}.
 *
 * @param <T> the type of the renderer view.
 * @param <Output> the type of the output.
 */
public abstract class SurfaceRenderer<T extends View, Output> extends GlRenderer<T, Output> {

    /**
     * Construction goes to GlRenderer unchanged. Subclasses only add the render target accessors.
     */
    public SurfaceRenderer(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Returns the render target.
     * @return the render target.
     *
     * @see #setRenderTarget(RenderTarget)
     */
    @NonNull
    public abstract RenderTarget getRenderTarget();

    /**
     * Sets the render target.
     * @param target the render target.
     *
     * @see #getRenderTarget()
     */
    public abstract void setRenderTarget(@NonNull RenderTarget target);
}
