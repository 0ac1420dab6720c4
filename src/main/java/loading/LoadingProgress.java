/*
 * Keeps one spinner dialog per activity in a static map, so separate with(activity) calls reach
 * the same instance and dismiss closes what show opened. The dialog is built on the first show and
 * then reused; later calls only update its message and cancelability. An activity's entry leaves
 * the map when the activity is destroyed, through lifecycle callbacks that the first with call
 * registers for the whole application.
 */
package loading;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * The wait an H5 page asks for through app://Native: a spinner with an optional message over the
 * activity, one per activity, so that a later {@code with(activity).dismiss()} closes the one an
 * earlier {@code show} opened.
 */
public class LoadingProgress {

    /**
     * Each value holds its activity, so an entry goes away only through the removal in
     * onActivityDestroyed.
     */
    private static final WeakHashMap<Activity, LoadingProgress> sProgresses = new WeakHashMap<>();
    /**
     * Set by the first with call so that the lifecycle callbacks are registered only once.
     */
    private static boolean sCallbacksRegistered;

    private final Activity mActivity;
    private Dialog mDialog;
    private TextView mMessageView;

    private LoadingProgress(Activity activity) {
        mActivity = activity;
    }

    public static LoadingProgress with(Activity activity) {
        // A repeat call with the same activity returns the stored instance, so its dialog and
        // showing state carry over.
        LoadingProgress progress = sProgresses.get(activity);
        if (progress == null) {
            progress = new LoadingProgress(activity);
            sProgresses.put(activity, progress);
            if (!sCallbacksRegistered) {
                sCallbacksRegistered = true;
                activity.getApplication().registerActivityLifecycleCallbacks(
                        new Application.ActivityLifecycleCallbacks() {
                            @Override
                            public void onActivityCreated(Activity a, Bundle b) {
                            }

                            @Override
                            public void onActivityStarted(Activity a) {
                            }

                            @Override
                            public void onActivityResumed(Activity a) {
                            }

                            @Override
                            public void onActivityPaused(Activity a) {
                            }

                            @Override
                            public void onActivityStopped(Activity a) {
                            }

                            @Override
                            public void onActivitySaveInstanceState(Activity a, Bundle b) {
                            }

                            @Override
                            public void onActivityDestroyed(Activity a) {
                                // Drops the destroyed activity's entry, so a new activity object,
                                // e.g. after recreation, gets a fresh instance without the old
                                // dialog.
                                sProgresses.remove(a);
                            }
                        });
            }
        }
        return progress;
    }

    /**
     * Shows the spinner with message (none when empty); cancel lets the back key close it.
     */
    public void show(String message, boolean cancel) {
        // The call is ignored for an activity that is finishing, so no dialog is built or shown
        // for it.
        if (mActivity.isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new Dialog(mActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout content = new LinearLayout(mActivity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            content.addView(new ProgressBar(mActivity));
            mMessageView = new TextView(mActivity);
            mMessageView.setTextColor(Color.WHITE);
            content.addView(mMessageView);
            mDialog.setContentView(content);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Runs on every show, so a second show with a new message updates the text of the dialog
        // already on screen.
        mMessageView.setText(message);
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? TextView.GONE : TextView.VISIBLE);
        mDialog.setCancelable(cancel);
        // Skipping show when the dialog is already visible lets repeated show calls just refresh
        // its message and cancelability.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // Does nothing when show never built the dialog or when the dialog is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
