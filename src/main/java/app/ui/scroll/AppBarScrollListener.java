package app.ui.scroll;

/**
 * Told when the app bar above a refreshable list moves.
 */
public interface AppBarScrollListener {

    /**
     * @param expanded  the app bar is fully expanded (pull-to-refresh may start)
     * @param collapsed the app bar is fully collapsed and load-more is on (load-more may start)
     */
    void onScrollStateChanged(boolean expanded, boolean collapsed);
}
