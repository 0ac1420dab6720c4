/*
 * An ImageSpan built from a resource that centres the image inside the line box. It also sets the
 * line metrics from the image and font heights so the line makes room for it.
 */
package app.text.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ResourceCenterSpan用来居中一个给定的资源图片
 */
public class ResourceCenterSpan extends ImageSpan {

    public ResourceCenterSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int drawableHeight = b.getBounds().bottom;
        // Centres between the line's top and bottom; e.g. top 0, bottom 60 and a drawable height
        // of 40 give translateY 10.
        int translateY = top + (bottom - top - drawableHeight) / 2;
        canvas.translate(x, translateY);//分别在x轴和y轴上移动相应值
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is bounds.right. When fm is given, ascent and top become -(half the drawable
        // height + a quarter of the font height), and descent and bottom their difference. E.g. a
        // 40 px drawable and 48 px font give ascent -32 and descent 8, 40 px in total.
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = fontHeight / 4;
            int halfY = drHeight / 2;
            int align = halfY - centerY;
            fm.top = fm.ascent = -(halfY + centerY);
            fm.descent = fm.bottom = align;
        }
        return rect.right;
    }
}
