/*
 * Animates a newly loaded drawable in by layering it over whatever the view shows now in a
 * TransitionDrawable, fading over duration milliseconds. It returns true because it has already
 * set the view's drawable itself.
 */
package app.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class DrawableCrossFadeFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public final boolean crossFade;

    public DrawableCrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }
    @Override
    public boolean transition(Drawable data, ViewAdapter adapter) {
        Drawable currentDrawable = adapter.getDrawable();
        // With nothing shown yet, a transparent first layer makes the new image fade in from
        // empty.
        if (currentDrawable == null){
            currentDrawable = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transition = new TransitionDrawable(new Drawable[] { currentDrawable, data });
        // With cross-fade on, the old layer fades out as the new one fades in; with it off, the
        // new layer fades in over the old one, which stays opaque.
        transition.setCrossFadeEnabled(crossFade);
        transition.startTransition(duration);
        adapter.setDrawable(transition);
        return true;
    }
}
