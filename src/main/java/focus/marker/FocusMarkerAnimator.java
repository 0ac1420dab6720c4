/*
 * Draws an animated focus indicator made of two views taken from an inflated layout: a container
 * ring and a fill. createView must run first, because it inflates the layout and stores both child
 * views that the focus callbacks later animate. onFocusStart resets both views and then animates
 * them into place. onFocusEnd then either fades both out or runs a two-step failure animation.
 * Events whose trigger is METHOD are ignored throughout. Every animation goes through one helper
 * that drives the view's property animator.
 */
package focus.marker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.df.module.cms.R;
import com.df.module.cms.views.photo.markers.AutoFocusTrigger;

import marker.FocusMarker;

/**
 * A {@link FocusMarker} that animates a container and a fill view when focus starts and ends.
 */
public class FocusMarkerAnimator implements FocusMarker {

    //region Internal views

    @VisibleForTesting public View containerView;
    /**
     * Both views are assigned only in createView, so the focus callbacks depend on it having run;
     * each later createView call replaces them with the new layout's children.
     */
    @VisibleForTesting public View fillView;

    //endregion

    //region Animation utilities

    public static void animateWithListener(View view, float scale, float alpha, long duration, long startDelay, Animator.AnimatorListener listener) {
        // Forwards its arguments unchanged to animateScaleAndAlpha.
        animateScaleAndAlpha(view, scale, alpha, duration, startDelay, listener);
    }

    public static void animateScaleAndAlpha(@NonNull View view,
                                             float scale,
                                             float alpha,
                                             long duration,
                                             long startDelay,
                                             @Nullable Animator.AnimatorListener listener) {
        // Scale is applied to both axes, so the view keeps its proportions; a null listener
        // removes any listener left on the view's animator by an earlier call.
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(alpha)
                .setDuration(duration)
                .setStartDelay(startDelay)
                .setListener(listener)
                .start();
    }

    //endregion

    //region FocusMarker methods

    /**
     * {@inheritDoc}
     *
     * <p>Does nothing when the trigger is {@link AutoFocusTrigger#METHOD}.</p>
     */
    @Override
    public void onFocusStart(@NonNull AutoFocusTrigger trigger, @NonNull PointF point) {
        // Focus started by a METHOD trigger leaves the marker untouched, matching onFocusEnd.
        if (trigger == AutoFocusTrigger.METHOD) return;

        containerView.clearAnimation();
        fillView.clearAnimation();

        // Start state: the container is enlarged to 1.36x and fully opaque, and the fill is shrunk
        // to zero. Animating both to scale 1 over 300 ms makes the ring contract while the fill
        // grows out from its centre.
        containerView.setScaleX(1.36F);
        containerView.setScaleY(1.36F);
        containerView.setAlpha(1F);

        fillView.setScaleX(0F);
        fillView.setScaleY(0F);
        fillView.setAlpha(1F);

        animateScaleAndAlpha(containerView, 1F, 1F, 300L, 0L, null);
        animateScaleAndAlpha(fillView, 1F, 1F, 300L, 0L, null);
    }

    /**
     * {@inheritDoc}
     *
     * <p>Does nothing when the trigger is {@link AutoFocusTrigger#METHOD}.</p>
     */
    @Override
    public void onFocusEnd(@NonNull AutoFocusTrigger trigger, boolean success, @NonNull PointF point) {
        if (trigger == AutoFocusTrigger.METHOD) return;
        // On success both views keep scale 1 and fade to alpha 0 over 500 ms.
        if (success) {
            animateScaleAndAlpha(containerView, 1F, 0F, 500L, 0L, null);
            animateScaleAndAlpha(fillView, 1F, 0F, 500L, 0L, null);
        } else {
            // On failure the fill shrinks and fades over 500 ms while the container grows back to
            // 1.36x and stays opaque.
            animateScaleAndAlpha(fillView, 0F, 0F, 500L, 0L, null);
            animateScaleAndAlpha(containerView, 1.36F, 1F, 500L, 0L,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            // This second phase starts only after the first container animation
                            // ends. It waits 1000 ms, then fades the container out over 200 ms, so
                            // a failed focus stays visible about 1.7 s in total.
                            animateWithListener(containerView, 1.36F, 0F, 200L, 1000L, null);
                        }
                    });
        }
    }

    @Nullable
    @Override
    public View createView(@NonNull Context context, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the returned root is not yet in the parent and the
        // caller decides where to add it.
        View root = LayoutInflater.from(context)
                .inflate(R.layout.cameraview_layout_focus_marker, parent, false);

        containerView = root.findViewById(R.id.focusMarkerContainer);
        fillView = root.findViewById(R.id.focusMarkerFill);

        return root;
    }

    //endregion
}
