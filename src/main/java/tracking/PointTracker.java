package tracking;

import com.df.framework.databury.BuryPointData;

/**
 * Sends the app's own tracking points ("bury points") that are not tied to a page tracker.
 */
public class PointTracker {

    private static final PointTracker INSTANCE = new PointTracker();

    public static PointTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Records a finished search: the keyword and whether it found any ware.
     */
    public void reportSearchResult(String keyword, boolean hasResult) {
        new BuryPointData("search_result")
                .put("keyword", keyword)
                .put("has_result", hasResult ? "1" : "0")
                .submit();
    }
}
