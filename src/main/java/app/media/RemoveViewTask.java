/*
 * Runs on the UI thread after the fly animation. It detaches the snapshot from its container and
 * starts the target's Lottie playback, ignoring any exception from either step.
 */
package app.media;

public class RemoveViewTask implements Runnable {

    public final FlyAnimationListener listener;

    public RemoveViewTask(FlyAnimationListener flyAnimationListener) {
        this.listener = flyAnimationListener;
    }

    @Override
    public void run() {
        try {
            listener.group.removeView(listener.flyView);
            FlyCartAnimator.startPlayback(listener.animator, listener.target, listener.group);
        } catch (Exception e) {
            // 忽略移除View或播放动画时的异常
        }
    }
}
