/*
 * Loads one Typeface from an asset path, or uses the system default when the path is null, and
 * applies it or the default to TextViews together with a fake-bold flag on the view's paint.
 * setTypefacePath swaps the stored typeface for later applyTypeface calls.
 */
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

public class TypefaceHelper {
    public Context context;
    public Typeface typeface;

    public TypefaceHelper(Context context, String path) {
        this.context = context;
        // context has to be assigned first, because loadTypeface reads assets through it.
        this.typeface = loadTypeface(path);
    }

    public Typeface loadTypeface(String path) {
        if (path == null) {
            return Typeface.DEFAULT;
        }
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    public void setBoldText(TextView textView, boolean isBold) {
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(isBold);
    }

    public void applyDefaultTypeface(TextView textView, boolean isBold) {
        textView.setTypeface(Typeface.DEFAULT);
        setBoldText(textView, isBold);
    }

    public void applyTypeface(TextView textView, boolean isBold) {
        textView.setTypeface(typeface);
        setBoldText(textView, isBold);
    }

    public void setTypefacePath(String typefacePath) {
        typeface = loadTypeface(typefacePath);
    }
}
