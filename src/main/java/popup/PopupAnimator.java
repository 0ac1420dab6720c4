/*
 * Drives a popup window that slides its content in under an anchor view while a cover view fades
 * in, and reverses both on close. Four flags share the state: opening runs from show until the
 * fade-in ends, and visible holds from then until the fade-out ends. closing covers the fade-out,
 * and cancelled makes the end of the fade-in close the popup at once. open, dismissOrCancel and
 * cover clicks check these flags, so a second open or close during an animation is ignored.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.df.module.cms.R;
import com.df.module.cms.views.home.view.HomeBusinessWindowView;

public class PopupAnimator {

    /**
     * All four animations have their duration set to this value, so slide and fade finish
     * together.
     */
    public static final long ANIM_DURATION_MS = 300L;

    public interface OnDismissListener {
        void onDismiss();
    }

    public HomeBusinessWindowView windowView;
    public View rootView;
    public View coverView;
    public Animation slideInAnim;
    public Animation slideOutAnim;
    public Animation fadeInAnim;
    public Animation fadeOutAnim;
    public OnDismissListener listener;

    public boolean visible = false;
    public boolean opening = false;
    public boolean closing = false;
    public boolean cancelled = false;

    public PopupAnimator(Context context, ViewGroup parent, HomeBusinessWindowView windowView) {

        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.business_popupwindow_translate_in);
        slideInAnim.setDuration(ANIM_DURATION_MS);
        // fillAfter keeps each animation's end state on screen until another animation starts or
        // it is cleared.
        slideInAnim.setFillAfter(true);

        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.business_popupwindow_translate_out);
        slideOutAnim.setDuration(ANIM_DURATION_MS);
        slideOutAnim.setFillAfter(true);

        fadeInAnim = AnimationUtils.loadAnimation(context, R.anim.business_popupwindow_alpha_in);
        fadeInAnim.setDuration(ANIM_DURATION_MS);
        fadeInAnim.setFillAfter(true);
        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // State changes hang on the fade, not the slide; both run for ANIM_DURATION_MS, so
                // they end together.
                visible = true;
                opening = false;
                // A close flagged during the open is carried out here by hide, once the fade-in
                // completes.
                if (cancelled) {
                    hide();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeOutAnim = AnimationUtils.loadAnimation(context, R.anim.business_popupwindow_alpha_out);
        fadeOutAnim.setDuration(ANIM_DURATION_MS);
        fadeOutAnim.setFillAfter(true);

        // Add the window view to parent
        this.windowView = windowView;
        // The window is added once, here, and afterwards only switched between VISIBLE and
        // INVISIBLE.
        parent.addView(this.windowView);
        this.windowView.setVisibility(View.INVISIBLE);

        // Reference views from windowView
        coverView = this.windowView.findViewById(R.id.business_window_cover_view);
        rootView = this.windowView.findViewById(R.id.popup_root_view);

        // Set fadeOut listener to hide after animation ends
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // visible drops and the window hides only at the end of the fade-out, so isBusy
                // stays true through the close.
                visible = false;
                closing = false;
                PopupAnimator.this.windowView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Cover click to dismiss
        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isBusy is still true while closing, because visible stays set until the fade-out
                // ends; the closing check in dismissOrCancel then stops a second hide.
                if (isBusy()) {
                    dismissOrCancel();
                }
            }
        });
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Show the popup below the given anchor view.
     */
    public void open(View anchor) {
        // An open during the fade-out is dropped, not queued; the caller must call open again
        // after it ends.
        if (closing) {
            return; // ignore open while closing
        }
        if (visible || opening) {
            return;
        }
        show(anchor);
    }

    /**
     * Dismiss if visible, or cancel pending animations if opening.
     */
    public void dismissOrCancel() {
        // While opening, the animations are cut short instead of reversed, and the listener is
        // told here because hide is not run.
        if (opening) {
            cancelAnimations();
            if (listener != null) {
                listener.onDismiss();
            }
        } else if (visible && !closing) {
            hide();
        }
    }

    /**
     * Whether the popup is currently visible or opening.
     */
    public boolean isBusy() {
        return visible || opening;
    }

    public final void show(View anchor) {
        opening = true;
        int[] pos = new int[2];
        anchor.getLocationInWindow(pos);
        // The window is placed at the anchor's bottom edge in window coordinates; an anchor at y
        // 200 with height 48 puts it at 248.
        windowView.setY(pos[1] + anchor.getHeight());
        windowView.setVisibility(View.VISIBLE);
        rootView.startAnimation(slideInAnim);
        coverView.startAnimation(fadeInAnim);
    }

    public final void hide() {
        // The listener hears of the close before the close animations start, not after they end.
        if (listener != null) {
            listener.onDismiss();
        }
        cancelled = false;
        closing = true;
        rootView.startAnimation(slideOutAnim);
        coverView.startAnimation(fadeOutAnim);
    }

    public final void cancelAnimations() {
        rootView.clearAnimation();
        coverView.clearAnimation();
        // The open ends here and the window is hidden at once.
        opening = false;
        visible = false;
        cancelled = false;
        windowView.setVisibility(View.INVISIBLE);
    }
}
