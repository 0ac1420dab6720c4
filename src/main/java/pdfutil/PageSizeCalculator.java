/*
 * Works out how large PDF pages are drawn in the view under a FitPolicy. The constructor runs
 * calculateOptimalSizes at once, which fits originalSize and pageSize to viewSize and stores the
 * scale factors widthRatio and heightRatio. calculateSize then reuses those factors for every
 * other page, or fits each page to the whole view when fitEachPage is set. The three fit helpers
 * keep a page's aspect ratio and round the derived side down.
 */
package pdfutil;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.Size;

import com.shockwave.pdfium.util.SizeF;

public class PageSizeCalculator {

    public final Size pageSize;
    public final Size originalSize;

    public final Size viewSize;
    public float widthRatio;
    public float heightRatio;

    public FitPolicy fitPolicy;
    public boolean fitEachPage;

    public SizeF optimalThumbSize;
    public SizeF optimalSize;

    public PageSizeCalculator(FitPolicy fitPolicy, Size originalSize, Size pageSize, Size viewSize, boolean fitEachPage) {
        this.fitPolicy = fitPolicy;
        this.originalSize = originalSize;
        this.pageSize = pageSize;
        this.viewSize = viewSize;
        this.fitEachPage = fitEachPage;

        calculateOptimalSizes();
    }

    /**
     * Calculates the width and height of the page.
     *
     * @param size page size
     * @return SizeF containing optimal width and height.
     */
    public SizeF calculateSize(Size size) {
        // Pages with a zero or negative side get an empty size instead of reaching the divisions
        // in the fit helpers.
        if (size.getWidth() <= 0 || size.getHeight() <= 0) {
            return new SizeF(0f, 0f);
        }

        float optimumWidth;
        float optimumHeight;

        if (fitEachPage) {
            optimumWidth = viewSize.getWidth();
            optimumHeight = viewSize.getHeight();
        } else {
            // Scales this page by the factor found for originalSize, so pages keep their sizes
            // relative to each other.
            optimumWidth = size.getWidth() * widthRatio;
            optimumHeight = size.getHeight() * heightRatio;
        }

        switch (fitPolicy) {
            case HEIGHT:  // based on heights, calculate width
                return fitHeightSize(size, optimumHeight);
            case BOTH:  // based on smallest ratio, calculate height and width
                return fitBothSize(size, optimumWidth, optimumHeight);
            case WIDTH:     // based on width, calculate height
            default:        // based on width, calculate height
                return fitWidthSize(size, optimumWidth);
        }
    }

    /**
     * Calculates the optimal sizes and the ratios used for the other pages.
     */
    public final void calculateOptimalSizes() {
        // Each branch sets only the ratio its policy reads in calculateSize: HEIGHT sets
        // heightRatio, WIDTH sets widthRatio, BOTH sets both; the other keeps its earlier value, 0
        // after construction.
        switch(fitPolicy) {
            case HEIGHT: {
                optimalThumbSize = fitHeightSize(pageSize, viewSize.getHeight());
                // This equals the view height over pageSize's height, and originalSize is then
                // scaled by the same factor.
                heightRatio = optimalThumbSize.getHeight() / pageSize.getHeight();
                optimalSize = fitHeightSize(originalSize, (float) originalSize.getHeight() * heightRatio);
            } break;
            case BOTH: {
                // First finds the factor that fits originalSize inside the view, applies it to
                // pageSize's width and caps the result at the view height.
                SizeF ratioOfOriginalSize = fitBothSize(originalSize, viewSize.getWidth(), viewSize.getHeight());
                float ratioForThumbs = ratioOfOriginalSize.getWidth() / originalSize.getWidth();
                optimalThumbSize = fitBothSize(pageSize, (float) pageSize.getWidth() * ratioForThumbs, viewSize.getHeight());
                heightRatio = optimalThumbSize.getHeight() / pageSize.getHeight();
                // originalSize is then fitted within the view width with its height scaled by
                // heightRatio, which yields widthRatio.
                optimalSize = fitBothSize(originalSize, viewSize.getWidth(), (float) originalSize.getHeight() * heightRatio);
                widthRatio = optimalSize.getWidth() / originalSize.getWidth();
            } break;
            case WIDTH:
            default: {
                // E.g. originalSize 600x800 in a view 1080 wide gives 1080x1440 and widthRatio
                // 1.8; a pageSize of 300x400 then gets 540x720.
                optimalSize = fitWidthSize(originalSize, viewSize.getWidth());
                widthRatio = optimalSize.getWidth() / originalSize.getWidth();
                optimalThumbSize = fitWidthSize(pageSize, (float) pageSize.getWidth() * widthRatio);
            } break;
        }
    }

    public final SizeF fitBothSize(Size size, float optimumWidth, float optimumHeight) {
        float ratio = (float) size.getWidth() / size.getHeight();
        float width = optimumWidth;
        // Fits to the width first and, if the resulting height is taller than allowed, fits to the
        // height instead, e.g. 600x800 into 1080x1200 gives 900x1200.
        float height = (float) Math.floor(optimumWidth / ratio);

        if (height > optimumHeight) {
            width = (float) Math.floor(ratio * optimumHeight);
            height = optimumHeight;
        }
        return new SizeF(width, height);
    }

    public final SizeF fitHeightSize(Size size, float optimumHeight) {
        // The width follows from the height by the page's aspect ratio and is rounded down.
        float ratio = (float) size.getHeight() / (float) size.getWidth();
        float width = (float) Math.floor(optimumHeight / ratio);
        return new SizeF(width, optimumHeight);
    }

    public final SizeF fitWidthSize(Size size, float optimumWidth) {
        float ratio = (float) size.getWidth() / size.getHeight();
        float height = (float) Math.floor(optimumWidth / ratio);
        return new SizeF(optimumWidth, height);
    }

    public SizeF getOptimalThumbSize() {
        return optimalThumbSize;
    }

    public SizeF getOptimalSize() {
        return optimalSize;
    }
}
