/*
 * Shared category constants: a grid-mode key and a default span count.
 */
package app.category;

public class CategoryConstants {

    public static final String IS_GRID_KEY = "is_grid";
    public static final int DEFAULT_SPAN_COUNT = 10;

}
