// Stand-in for AndroidPdfViewer (not served by any registry): a scrolling view that shows every page of a
// PDF file, one under the other, fitted to the view's width, rendered with android.graphics.pdf.PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pages of a PDF file in a vertical scroll, each page as wide as the view. Pages are
 * rendered when the file is loaded, or once the view has its size.
 */
public class PDFView extends ScrollView {

    private static final String TAG = "PDFView";

    private final LinearLayout mPages;
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private File mFile;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new LinearLayout(context);
        mPages.setOrientation(LinearLayout.VERTICAL);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Starts loading a PDF file; {@link Configurator#load()} shows it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Removes the pages and frees their bitmaps. */
    public void recycle() {
        mFile = null;
        mPages.removeAllViews();
        for (Bitmap bitmap : mBitmaps) {
            bitmap.recycle();
        }
        mBitmaps.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mFile != null && w != oldw) {
            post(this::renderPages);
        }
    }

    private void renderPages() {
        File file = mFile;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (file == null || width <= 0) {
            return;
        }
        mPages.removeAllViews();
        for (Bitmap bitmap : mBitmaps) {
            bitmap.recycle();
        }
        mBitmaps.clear();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, Math.round(width * (float) page.getHeight() / page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    mBitmaps.add(bitmap);
                    ImageView pageView = new ImageView(getContext());
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    mPages.addView(pageView, new LinearLayout.LayoutParams(width, height));
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // LinkageError: a host without PdfRenderer's native file access (Robolectric) shows no page.
            Log.e(TAG, "Cannot show " + file, e);
        }
    }

    /**
     * One load of a PDF source into this view.
     */
    public class Configurator {

        private final File mSource;

        private Configurator(File file) {
            mSource = file;
        }

        /** Shows the file's pages, now or as soon as the view has a width. */
        public void load() {
            mFile = mSource;
            renderPages();
        }
    }
}
