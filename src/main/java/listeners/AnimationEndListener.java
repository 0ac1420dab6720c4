package listeners;

/**
 * Callback with no arguments, run at the end of an animation.
 */
public interface AnimationEndListener {
    /**
     * called when animation end
     */
    void onAnimationEnd();
}
