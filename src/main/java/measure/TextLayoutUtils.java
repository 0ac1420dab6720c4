package measure;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Measures how text breaks into lines before it is shown.
 */
public class TextLayoutUtils {

    /**
     * The number of lines text takes at textSizePx in a box widthPx wide; 0 for empty text.
     */
    public static int measureLines(Context context, String text, int textSizePx, int widthPx) {
        if (TextUtils.isEmpty(text) || widthPx <= 0) {
            return 0;
        }
        TextPaint paint = new TextPaint();
        paint.density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(textSizePx);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, widthPx)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(false)
                .build();
        return layout.getLineCount();
    }
}
