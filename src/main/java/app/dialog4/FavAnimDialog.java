/*
 * Short-lived, non-cancelable overlay that plays a scale animation on one of two views and then
 * closes itself. playAddAnimation pops the add view in. playCancelAnimation shrinks and fades out
 * the add view while it shrinks and fades in the cancel view. Each play method sets an
 * OnShowListener that starts the animation once the dialog is displayed, then calls show(). It
 * also posts a main-thread runnable that dismisses after the same duration, so the dialog closes
 * whichever comes first, the animation end callback or the timer.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.df.module.cms.R;
import com.priberix.garouter.animation.KeyframeAnimation;

public class FavAnimDialog extends Dialog {
    /**
     * Milliseconds. It is also the delay of the fallback dismissal, so the animation and the timer
     * end together.
     */
    public static final int ADD_DURATION = 500;
    public static final int CANCEL_DURATION = 500;

    public View addFavView;
    public View cancelFavView;

    public FavAnimDialog(Context context) {
        super(context, R.style.common_loadingdialog_style);
        // Back presses and outside touches are ignored; the dialog leaves only through its own
        // dismissal paths.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    /**
     * Runs from the constructor, so both views exist before either play method is called.
     */
    public final void initView(){
        setContentView(R.layout.fav_anim_dialog);
        addFavView = findViewById(R.id.add_fav);
        cancelFavView = findViewById(R.id.cancel_fav);
    }

    public void playAddAnimation() {
        cancelFavView.setVisibility(View.GONE);
        addFavView.setVisibility(View.VISIBLE);

        final KeyframeAnimation scaleAnimation = new KeyframeAnimation() {
            @Override
            public void applyKeyframe(float curKeyframeProgress, float value) {
                // The pivot is recomputed on each frame because width and height are known only
                // after layout; this keeps the scaling centred on the view.
                addFavView.setPivotX(addFavView.getWidth() / 2);
                addFavView.setPivotY(addFavView.getHeight() / 2);
                addFavView.setScaleX(value);
                addFavView.setScaleY(value);
            }
        };

        // 1.对应 0.1, 2.对应 0.5, 3.对应 0.95, 4.对应 1.1, 5.对应 0.92, 6.对应 1.0
        scaleAnimation.setKeyframes(new float[]{
                0.1f, 0.5f, 0.95f, 1.1f, 0.92f, 1.0f
        });
        // The six keyframes grow from 0.1 past full size to 1.1, dip to 0.92 and settle at 1.0,
        // all played over ADD_DURATION.
        scaleAnimation.setDuration(ADD_DURATION);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                scaleAnimation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Starting in onShow rather than before show() runs the animation on a view already
        // attached to the displayed window. A new listener replaces any earlier one set on this
        // dialog.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                addFavView.startAnimation(scaleAnimation);
            }
        });
        show();
        // Fallback dismissal on the main looper after ADD_DURATION. Any exception from dismiss or
        // cancel is printed instead of escaping the runnable.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    dismiss();
                    scaleAnimation.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },ADD_DURATION);
    }

    public void playCancelAnimation() {
        cancelFavView.setVisibility(View.VISIBLE);
        // Both views are made visible so the two animation sets can overlap.
        addFavView.setVisibility(View.VISIBLE);

        final KeyframeAnimation addScaleAnimation = new KeyframeAnimation() {
            @Override
            public void applyKeyframe(float curKeyframeProgress, float value) {
                addFavView.setPivotX(addFavView.getWidth() / 2);
                addFavView.setPivotY(addFavView.getHeight() / 2);
                addFavView.setScaleX(value);
                addFavView.setScaleY(value);
            }
        };
        // 1.对应 1.0, 2.对应 0.92, 3.对应 1.10, 4.对应0.95, 5.对应 0.5, 6.对应 0.1
        addScaleAnimation.setKeyframes(new float[]{1.0f, 0.92f, 1.1f, 0.95f, 0.5f, 0.1f});
        // 动画集合
        final AnimationSet addSet = new AnimationSet(false);
        // Fades the add view from opaque to transparent while its keyframes shrink it from 1.0 to
        // 0.1.
        Animation addAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        addSet.addAnimation(addAlphaAnimation);
        addSet.addAnimation(addScaleAnimation);
        // The set is built with shareInterpolator false, so each child keeps its own interpolator;
        // setDuration on the set applies to both children.
        addSet.setDuration(CANCEL_DURATION);

        final KeyframeAnimation cancelScaleAnimation = new KeyframeAnimation() {
            @Override
            public void applyKeyframe(float curKeyframeProgress, float value) {
                cancelFavView.setPivotX(cancelFavView.getWidth() / 2);
                cancelFavView.setPivotY(cancelFavView.getHeight() / 2);
                cancelFavView.setScaleX(value);
                cancelFavView.setScaleY(value);
            }
        };
        cancelScaleAnimation.setKeyframes(new float[]{1.0f, 0.92f, 1.1f, 0.95f, 0.5f, 0.1f});
        // 动画集合
        final AnimationSet cancelSet = new AnimationSet(false);
        // The cancel view fades in from transparent while shrinking along the same keyframes as
        // the add view.
        Animation cancelAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        cancelSet.addAnimation(cancelAlphaAnimation);
        cancelSet.addAnimation(cancelScaleAnimation);
        cancelSet.setDuration(CANCEL_DURATION);

        // Only addSet gets an end listener. Both sets run for CANCEL_DURATION, so its end marks
        // the end of both.
        addSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
                addSet.cancel();
                cancelSet.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        // Both sets start in the same show callback so they run side by side.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                addFavView.startAnimation(addSet);
                cancelFavView.startAnimation(cancelSet);
            }
        });
        show();
        Handler handler = new Handler(Looper.getMainLooper());
        // Same fallback as the add path: dismisses after CANCEL_DURATION and prints any exception
        // from dismiss or the two cancels.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    dismiss();
                    addSet.cancel();
                    cancelSet.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        },CANCEL_DURATION);
    }
}
