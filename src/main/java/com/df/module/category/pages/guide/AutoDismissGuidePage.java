/*
 * A guide overlay that removes itself either on the first tap or DISMISS_DELAY_MS after show,
 * whichever comes first.
 */
package com.df.module.category.pages.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.df.module.cms.pages.GuidePage;

/**
 * A guide overlay that takes itself away: on a tap, or on its own DISMISS_DELAY_MS after it was
 * shown.
 */
public class AutoDismissGuidePage extends GuidePage {

    private static final long DISMISS_DELAY_MS = 3000;

    private final Runnable mDismiss = () -> {
        // The delayed run can still fire after the guide was removed some other way; this check
        // turns it into a no-op.
        if (isShowing()) {
            remove();
        }
    };

    public AutoDismissGuidePage(Context context) {
        this(context, null);
    }

    public AutoDismissGuidePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show() {
        super.show();
        // Any earlier pending dismissal is dropped first, so showing the guide again restarts the
        // three seconds instead of stacking timers.
        removeCallbacks(mDismiss);
        postDelayed(mDismiss, DISMISS_DELAY_MS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            removeCallbacks(mDismiss);
            mDismiss.run();
        }
        // Every touch is consumed, so nothing under the overlay gets it while the guide is
        // showing.
        return true;
    }
}
