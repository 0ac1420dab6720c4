/*
 * Base Glide resource that holds one non-null Drawable. get hands out a fresh copy from the
 * drawable's constant state when there is one, and initialize prepares the bitmap behind it for
 * drawing.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {

    public final T drawable;

    public DrawableResource(T drawable) {
        // Null is rejected here, so get and initialize can rely on drawable being set.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @NonNull
    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            // A new Drawable from the shared constant state keeps changes to bounds or alpha from
            // leaking between users.
            return (T) constantState.newDrawable();
        }

        // Without a constant state, every caller gets the same instance.
        return drawable;
    }


    @Override
    public void initialize() {
        // Only bitmap and GIF drawables are prepared; other kinds are left as they are.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
