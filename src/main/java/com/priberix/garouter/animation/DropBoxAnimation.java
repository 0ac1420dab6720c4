/*
 * Snapshots the source view into a bitmap and places that copy in the activity's decor view over
 * the source. The copy then moves to the target's centre while scaling to a tenth. When the flight
 * ends, the copy is removed and the target runs a GrowAnimation whose keyframes 1, 1.2, 0.9, 1
 * make it swell and settle. findActivity unwraps the context to reach the window that hosts the
 * copy.
 */
package com.priberix.garouter.animation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The "drop into the cart" effect: a copy of a ware's picture flies from where it is shown into
 * the cart icon, shrinking on the way, and the cart icon pops when it lands.
 */
public class DropBoxAnimation {

    private static final long FLY_DURATION = 500L;
    private static final long POP_DURATION = 200L;

    /** Flies a copy of source into target; does nothing when either is missing or not laid out. */
    public static void animate(View source, View target) {
        // A zero size would make Bitmap.createBitmap throw, so a source that has not been laid out
        // is skipped; the target's size is not checked.
        if (source == null || target == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return;
        }
        Activity activity = findActivity(source.getContext());
        if (activity == null) {
            return;
        }
        // The decor view spans the whole window, so the copy can cross any layouts that lie
        // between source and target.
        final ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        source.draw(new Canvas(bitmap));
        final ImageView flyView = new ImageView(source.getContext());
        flyView.setImageBitmap(bitmap);
        container.addView(flyView, new FrameLayout.LayoutParams(source.getWidth(), source.getHeight()));

        int[] from = new int[2];
        int[] to = new int[2];
        int[] origin = new int[2];
        source.getLocationOnScreen(from);
        target.getLocationOnScreen(to);
        container.getLocationOnScreen(origin);
        // Screen positions are made relative to the container, because setX and setY work in its
        // coordinates.
        final PointF start = new PointF(from[0] - origin[0], from[1] - origin[1]);
        // Aligns the copy's centre with the target's centre. For a 40-px target and a 100-px
        // source, the offset is (40 - 100) / 2 = -30 px.
        final PointF end = new PointF(to[0] - origin[0] + (target.getWidth() - source.getWidth()) / 2f,
                to[1] - origin[1] + (target.getHeight() - source.getHeight()) / 2f);
        flyView.setX(start.x);
        flyView.setY(start.y);
        flyView.animate()
                .x(end.x)
                .y(end.y)
                .scaleX(0.1f)
                .scaleY(0.1f)
                .setDuration(FLY_DURATION)
                .withEndAction(() -> {
                    // Removes the shrunken copy before the target pops.
                    container.removeView(flyView);
                    KeyframeAnimation pop = new GrowAnimation();
                    pop.setKeyframes(new float[]{1f, 1.2f, 0.9f, 1f});
                    pop.setDuration(POP_DURATION);
                    target.startAnimation(pop);
                })
                .start();
    }

    private static Activity findActivity(Context context) {
        // Walks the getBaseContext chain until an Activity appears; a context that is not a
        // ContextWrapper, such as a plain application context, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
