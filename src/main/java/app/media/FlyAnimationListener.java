/*
 * Hands the end of the flying-snapshot animation over to cleanup. When the path animation
 * finishes, it posts a RemoveViewTask to the UI thread, which reads these four fields to detach
 * the snapshot from its container and to start the cart's Lottie playback on the target.
 */
package app.media;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.priberix.gacommon.base.ThreadUtils;

public class FlyAnimationListener implements Animation.AnimationListener {
    public final FlyCartAnimator animator;
    public final ViewGroup group;
    public final ImageView flyView;
    public final View target;

    public FlyAnimationListener(FlyCartAnimator flyCartAnimator, ViewGroup container, ImageView flyView, View target) {
        this.animator = flyCartAnimator;
        this.group = container;
        this.flyView = flyView;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ThreadUtils.postOnUIThread(new RemoveViewTask(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
