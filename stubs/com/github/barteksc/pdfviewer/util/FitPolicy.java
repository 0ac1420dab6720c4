// Stand-in for AndroidPdfViewer (not served by any registry): which side of the view a page is fitted to.
package com.github.barteksc.pdfviewer.util;

/**
 * Which side of the view a page is scaled to fit: its width, its height, or both (the smaller
 * ratio).
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
