/*
 * Draws a rounded rectangle filled with one color over a blurred, offset shadow. The static
 * helpers build an instance through Builder, switch the view to a software layer and set the
 * drawable as the view's background. setBounds computes the content rectangle, and draw paints
 * that rectangle twice, so bounds must be set before the first draw.
 */
package ui.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {
  /**
   * Converts dp using the system display density and rounds half up by adding 0.5 before
   * truncating. At density 2.75, 5 dp gives 13.75 + 0.5 = 14.25, which truncates to 14.
   */
  public static int dpToPx(int dp) {
    return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
  }

  public static void applyDefaultShadow(View v) {
    ShadowDrawable drawable = new Builder()
            .setFillColor(Color.WHITE)
            .setCornerRadius(dpToPx(8))
            .setShadowColor(Color.parseColor("#26222222"))
            .setBlur(dpToPx(5))
            .setOffsetX(0)
            .setOffsetY(dpToPx(3))
            .build();
    // The shadow comes from Paint.setShadowLayer on a shape, so the view is drawn through a
    // software layer.
    v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    ViewCompat.setBackground(v, drawable);
  }

  public static void applyShadow(View v, int fillColor, int cornerRadius, int shadowColor, int blur, int offsetX, int offsetY) {
    ShadowDrawable drawable = new Builder()
            .setFillColor(fillColor)
            .setCornerRadius(cornerRadius)
            .setShadowColor(shadowColor)
            .setBlur(blur)
            .setOffsetX(offsetX)
            .setOffsetY(offsetY)
            .build();
    v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    ViewCompat.setBackground(v, drawable);
  }

  public ShadowDrawable(int fillColor, int cornerRadius, int shadowColor, int blur, int offsetX, int offsetY) {
    this.cornerRadius = cornerRadius;
    this.blur = blur;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    shadowPaint = new Paint();
    // The shadow paint's own color is fully transparent, so it contributes only its shadow layer.
    shadowPaint.setColor(0);
    shadowPaint.setAntiAlias(true);
    shadowPaint.setShadowLayer(blur, offsetX, offsetY, shadowColor);
    shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    fillPaint = new Paint();
    fillPaint.setColor(fillColor);
    fillPaint.setAntiAlias(true);
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // The fill is drawn after the shadow over the same rectangle, so only the shadow's blurred,
    // offset edges stay visible around it.
    canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, shadowPaint);
    canvas.drawRoundRect(contentRect, cornerRadius, cornerRadius, fillPaint);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    shadowPaint.setAlpha(alpha);
    fillPaint.setAlpha(alpha);
  }

  /**
   * With bounds 0,0,100,50, blur 10, offsetX 0 and offsetY 6, contentRect becomes 10,4,90,34. The
   * shadow, shifted by 6 and blurred by 10, then spans exactly 0 to 50 vertically.
   */
  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    super.setBounds(left, top, right, bottom);
    // Inset by the blur radius and shift against the offset so the shadow fits inside the bounds.
    contentRect = new RectF(left + blur - offsetX, top + blur - offsetY, right - blur - offsetX, bottom - blur - offsetY);
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    shadowPaint.setColorFilter(colorFilter);
    fillPaint.setColorFilter(colorFilter);
  }

  /**
   * blur and the offsets are also fixed into shadowPaint by the constructor, so changing them
   * later alters only the next setBounds inset, not the shadow itself.
   */
  public int cornerRadius;
  public Paint shadowPaint;
  public Paint fillPaint;
  public int blur;
  public int offsetX;
  public int offsetY;
  public RectF contentRect;

  public static class Builder {
    /**
     * Defaults are raw pixels, not dp. The default fill is transparent, so a drawable built with
     * no setters shows only the shadow.
     */
    public int cornerRadius = 12;
    public int shadowColor = Color.parseColor("#26222222");
    public int blurRadius = 12;
    public int offsetX = 0;
    public int offsetY = 0;
    public int fillColor = Color.TRANSPARENT;

    public Builder() {
      super();
    }

    public final ShadowDrawable build() {
      return new ShadowDrawable(fillColor, cornerRadius, shadowColor, blurRadius, offsetX, offsetY);
    }

    public final Builder setFillColor(int fillColor) {
      this.fillColor = fillColor;
      return this;
    }

    public final Builder setOffsetX(int offsetX) {
      this.offsetX = offsetX;
      return this;
    }

    public final Builder setOffsetY(int offsetY) {
      this.offsetY = offsetY;
      return this;
    }

    public final Builder setShadowColor(int color) {
      shadowColor = color;
      return this;
    }

    public final Builder setBlur(int blur) {
      blurRadius = blur;
      return this;
    }

    public final Builder setCornerRadius(int radius) {
      cornerRadius = radius;
      return this;
    }
  }
}
