/*
 * Concrete resource for any Drawable, with null-tolerant wrapping and a size estimate for Glide's
 * memory accounting.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableResourceWrapper extends DrawableResource<Drawable> {

    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        // Null in gives null out, which the decoder returns as it is.
        return drawable != null ? new DrawableResourceWrapper(drawable) : null;
    }

    @Override
    public void recycle() {

    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Estimates 4 bytes per pixel; a drawable with no intrinsic size or zero area is clamped
        // to 1, for example -1 × 5 × 4 = -20 becomes 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
