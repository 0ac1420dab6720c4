/*
 * Draws a rectangle with four separately sized rounded corners, filled and optionally outlined
 * with a stroke. setBounds builds the outline Path from the bounds and radii, and draw only paints
 * that cached path, so setBounds has to run before the first draw. One Paint serves both passes,
 * with its color and style reset before each.
 */
package category.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable
{
    public int fillColor;//填充颜色
    public int strokeColor;//边框颜色
    public int strokeWidth = 0;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public final Paint paint;
    /**
     * When true, the path is pulled in by half the stroke width on every side, so a stroke centred
     * on the path stays within the bounds.
     */
    public final boolean inset;
    /**
     * Raw bounds as last passed to setBounds, kept so the path can be rebuilt when the stroke
     * width changes.
     */
    public int left, top, right, bottom;
    public int padLeft, padTop, padRight, padBottom;

    public Path path;

    public RoundRectDrawable(int radius, boolean inset, int fillColor) {
        this.topLeftRadius = this.topRightRadius = this.bottomLeftRadius = this.bottomRightRadius = radius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.inset = inset;
        this.fillColor = fillColor;
    }

    public RoundRectDrawable(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius, boolean inset, int fillColor) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.inset = inset;
        this.fillColor = fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    /**
     * The radius setters do not rebuild the path; new radii take effect at the next setBounds.
     */
    public void setRadius(int radius) {
        this.topLeftRadius = this.topRightRadius = this.bottomLeftRadius = this.bottomRightRadius = radius;
    }

    public void setRadii(int topLeftRadius ,int topRightRadius ,int bottomLeftRadius ,int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    @Override
    public void draw(Canvas c) {
        // A fill color of 0, fully transparent, skips the fill pass.
        if (fillColor!=0){

            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            c.drawPath(path, paint);
        }
        if (strokeWidth > 0) {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.MITER);
            paint.setStrokeWidth(strokeWidth);
            c.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        // Rebuilds the path from the stored bounds, since the inset offset depends on the stroke
        // width.
        setBounds(left, top, right, bottom);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The fields keep the unadjusted bounds while the parameters below are shifted, so
        // repeated calls do not shrink the rectangle step by step.
        super.setBounds(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        if (inset) {
            // Integer halving: strokeWidth 4 with bounds (0,0,100,50) gives a path over
            // (2,2,98,48), and an odd width 3 shifts by 1.
            int strokeOfff = strokeWidth / 2;
            left += strokeOfff;
            top += strokeOfff;
            right -= strokeOfff;
            bottom -= strokeOfff;
        }

        path = new Path();
        // Traces clockwise from the end of the top-left corner; each corner arc lies in a square
        // of side twice its radius and sweeps 90 degrees, starting at -90 for top-right, 0 for
        // bottom-right, 90 for bottom-left and 180 for top-left.
        path.moveTo(topLeftRadius+left, top);
        path.lineTo(right-topRightRadius, top);
        path.arcTo(new RectF(right-topRightRadius*2,top,right,top+topRightRadius*2), -90, 90);
        path.lineTo(right, bottom-bottomRightRadius);
        path.arcTo(new RectF(right-bottomRightRadius*2,bottom-bottomRightRadius*2,right,bottom), 0, 90);
        path.lineTo(left+bottomLeftRadius, bottom);
        path.arcTo(new RectF(left,bottom-bottomLeftRadius*2,left+bottomLeftRadius*2,bottom), 90, 90);
        path.lineTo(left, top+topLeftRadius);
        path.arcTo(new RectF(left,top,left+topLeftRadius*2,top+topLeftRadius*2), 180, 90);
        path.close();
    }
}
