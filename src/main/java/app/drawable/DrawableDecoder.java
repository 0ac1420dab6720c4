package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c5.u_2;

/**
 * Passes an existing Drawable through without decoding.
 */
public class DrawableDecoder implements z4.f_2<Drawable, Drawable> {

    @Nullable
    @Override
    public u_2<Drawable> a(@NonNull Drawable source, int width, int height, @NonNull z4.e_2 options) {
        // width, height and options are ignored.
        return DrawableResourceWrapper.wrap(source);
    }

    @Override
    public boolean b(@NonNull Drawable source, @NonNull z4.e_2 options) {
        // Accepts every source.
        return true;
    }
}
