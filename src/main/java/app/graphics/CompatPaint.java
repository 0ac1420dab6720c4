package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import androidx.core.math.MathUtils;

/**
 * 画笔类
 *
 */
public class CompatPaint extends Paint {
    /**
     * Create a new paint with default settings.
     */
    public CompatPaint() {
    }

    /**
     * Create a new paint with the specified flags. Use setFlags() to change
     * these after the paint has been created.
     *
     * @param flags Initial flag bits, as if they were passed via setFlags().
     *              See {@link #ANTI_ALIAS_FLAG} and its companions.
     */
    public CompatPaint(int flags) {
        super(flags);
    }

    /**
     * Create a new paint with default settings and the given transfer mode.
     *
     * @param mode The Porter-Duff mode used for the paint's xfermode.
     */
    public CompatPaint(PorterDuff.Mode mode) {
        // The paint keeps its default settings; only the transfer mode is set.
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Create a new paint with the specified flags and transfer mode.
     *
     * @param flags Initial flag bits, as if they were passed via setFlags().
     *              See {@link #ANTI_ALIAS_FLAG} and its companions.
     * @param mode The Porter-Duff mode used for the paint's xfermode.
     */
    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * 设置画笔绘制时的透明度
     *
     * @param a 透明度，取值为0～255
     */
    @Override
    public void setAlpha(int a) {
        // Below Android R the alpha byte is written directly into the colour. From R on, the
        // platform setter handles it. Either way the value is clamped to 0..255 first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            // The clamped alpha goes into bits 24–31 and the RGB bits are kept. For example, a =
            // 300 with colour 0x12345678 gives 0xFF345678.
            color = MathUtils.clamp(a, 0, 255) << 24 | (color & 0x00FFFFFF);
            setColor(color);
        } else {
            super.setAlpha(MathUtils.clamp(a, 0, 255));
        }
    }

    /**
     * 忽略文本区域设置
     */
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
