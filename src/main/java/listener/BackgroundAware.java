package listener;

/**
 * A home floor whose background follows the page's: it is drawn again when the page's background
 * changes and removed when the page clears it.
 */
public interface BackgroundAware {

    /** Draws the background again. */
    void refreshBackground();

    /** Removes the background. */
    void clearBackground();
}
