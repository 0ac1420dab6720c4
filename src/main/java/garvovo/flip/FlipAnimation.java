/*
 * Runs a two-stage 3D card flip that swaps one view for another. The first half turns viewA about
 * its vertical centre line until it is edge-on, pushing it away from the camera. The listener then
 * hides viewA, shows viewB and runs a second half that turns viewB from edge-on back to flat while
 * bringing it forward again. CacheLinearLayout caches are built before the flip starts and
 * released once the second half ends. The Camera each animation uses is created in initialize,
 * which the framework calls before any frame is drawn.
 */
package garvovo.flip;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.df.module.garvovo.view.CacheLinearLayout;

/**
 * 翻转动画
 * @param fromDegrees   开始角度
 * @param toDegrees     结束角度
 * @param centerX       中心x轴位置
 * @param centerY       中心y轴位置
 * @param reverse       true:视图远离  false:视图拉近
 */
public class FlipAnimation extends Animation {

    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final boolean reverse;
    /**
     * Created in initialize, so applyTransformation relies on initialize having run first.
     */
    private Camera camera;
    /**
     * Length of each half in milliseconds, so a full flip takes 400 ms.
     */
    private static final long ANIMATION_DURATION = 200;

    public FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
    }

    /**
     * 翻滚视图
     * @param reversed  翻转方向
     */
    public static void flipViews(final View viewA, final View viewB, final boolean reversed) {
        //翻转视图前缓存
        if(viewA instanceof CacheLinearLayout){
            ((CacheLinearLayout) viewA).buildCache();
        }

        if(viewB instanceof CacheLinearLayout){
            ((CacheLinearLayout) viewB).buildCache();
        }

        float scaleCenterX = viewA.getWidth() / 2.0f;
        float scaleCenterY = viewA.getHeight() / 2.0f;
        // Both choices end at a quarter turn, where viewA is edge-on and can be hidden unseen:
        // reversed goes 0 to 90, otherwise 360 to 270.
        int startDeg = reversed ? 0 : 360;
        int endDeg = reversed ? 90 : 270;
        // reverse=true makes the camera distance grow as viewA turns away.
        final FlipAnimation rotation = new FlipAnimation(startDeg, endDeg, scaleCenterX, scaleCenterY, 128, true);
        rotation.setDuration(ANIMATION_DURATION);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {


            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The second half pivots on viewB's own centre, not viewA's.
                float scaleCenterX = viewB.getWidth() / 2.0f;
                float scaleCenterY = viewB.getHeight() / 2.0f;
                // Continues in the same direction as the first half and ends flat: reversed goes
                // 0→90 then 270→360, otherwise 360→270 then 90→0.
                int startDeg = reversed ? 270 : 90;
                int endDeg = reversed ? 360 : 0;
                final FlipAnimation rotation = new FlipAnimation(startDeg, endDeg, scaleCenterX, scaleCenterY, 128, false);

                rotation.setDuration(ANIMATION_DURATION);
                // Applies the edge-on start transform before the first frame, so viewB does not
                // flash flat when it becomes visible.
                rotation.setFillBefore(true);
                rotation.setInterpolator(new AccelerateDecelerateInterpolator());
                rotation.setAnimationListener(new CacheReleaseListener(viewA, viewB));

                // Hides viewA at the edge-on moment and drops its finished animation so its
                // transform no longer applies.
                viewA.setVisibility(View.INVISIBLE);
                viewA.clearAnimation();
                viewB.setVisibility(View.VISIBLE);
                viewB.requestFocus();
                viewB.startAnimation(rotation);
            }
        });
        // Sets up the starting state so only viewA is shown while the first half runs.
        viewA.setVisibility(View.VISIBLE);
        viewB.setVisibility(View.INVISIBLE);

        viewA.startAnimation(rotation);
        viewB.clearAnimation();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float fromDegrees = this.fromDegrees;
        // Linear blend of the two angles; for example, from 0 to 90 at interpolatedTime 0.5 gives
        // 45 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        float centerX = this.centerX;
        float centerY = this.centerY;
        Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();

        // save and restore keep this frame's translate and rotate from piling onto the camera
        // state of later frames.
        camera.save();

        if (reverse) {
            // The receding half moves z from 0 to 400 and the approaching half from 400 to 0, so
            // both halves meet at the same depth at the handoff.
            camera.translate(0.0f, 0.0f, 400.0f * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, 400.0f * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);

        camera.restore();

        // Moves the pivot from the view's top-left corner to (centerX, centerY) so the rotation
        // turns around the centre.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);

    }
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    /**
     * Attached to the second half; when it ends it releases the caches that flipViews built for
     * both views.
     */
    private static class CacheReleaseListener implements Animation.AnimationListener {

        private final View viewA;
        private final View viewB;

        CacheReleaseListener(View viewA,View viewB){
            this.viewA = viewA;
            this.viewB = viewB;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if(viewA instanceof CacheLinearLayout){
                ((CacheLinearLayout) viewA).releaseCache();
            }

            if(viewB instanceof CacheLinearLayout){
                ((CacheLinearLayout) viewB).releaseCache();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

}
