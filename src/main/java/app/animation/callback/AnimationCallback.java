package app.animation.callback;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Paired callbacks around a view animation; the animator is only passed at preparation.
 */
public interface AnimationCallback {
	/**
	 * 动画准备
	 * @param view
	 * @param position
	 * @param actionCode
	 * @param animator
	 */
	void onAnimationPrepared(View view, int position, int actionCode, ViewPropertyAnimator animator);

	/**
	 * 动画结束
	 * @param view
	 * @param position
	 * @param actionCode
	 */
	void onAnimationFinished(View view, int position, int actionCode);
}
