/*
 * Process-wide mutable settings for the PDF view, held in static fields with defaults, so a change
 * affects every view that reads them.
 */
package pdfutil;

/** Some config for the view. */
public class ViewConfig {

    public static boolean enabled;

    public static float zoomFactor = 0.30f;

    public static float maxScale = 256;

    public static int pageSpacing = 20;

    public static class PageSpacingConfig {
        public static int thumbWidth = 120;
        public static int thumbSpacing = 8;
    }

    public static class DragConfig {

        public static float dragThreshold = 10;

        public static float dragSpeed = 1;
    }

}
