/*
 * Custom-drawn six-slot password box that keeps the entered characters in a fixed string array and
 * draws each filled slot as a dot. addDigit, deleteDigit and clear change the array and then
 * invalidate. onDraw fills and strokes a rounded border path, then draws a dot in every slot,
 * fully transparent for empty ones. The border path and the slot dividers are rebuilt only in
 * onSizeChanged, so they follow the view's current size and padding. Slots fill left to right and
 * empty from the right, which is what lets isFull check the last slot alone.
 */
package com.df.module.pay.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.df.module.pay.R;

import app.util.DensityUtils;

/**
 * A password display view.
 * <p/>
 * The view shows six password slots.
 */
public class PasswordDisplayView extends View {

    public static final String TAG = "PasswordDisplayView";

    // Use default setting if the view is wrap-layout
    public int viewHeight;
    /**
     * Text size for the dot, read from a dimension resource in initView.
     */
    public float textSize;


    public Paint fillPaint;    // View fill paint
    public Paint borderPaint;  // View border paint
    public Paint textPaint;    // Text painter
    public Path borderPath;    // View border path
    public RectF borderRect;   // View border rectangle

    public String dotChar = "●";
    /**
     * One entry per slot, where an empty string marks an empty slot; the six entries match the six
     * columns laid out by drawDividers and drawDigits.
     */
    public String[] password = new String[]{"", "", "", "", "", ""};

    public PasswordDisplayView(Context context) {
        this(context, null);
    }

    public PasswordDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Add character to next position.
     *
     * @param num numeric character to add
     */
    public void addDigit(String num) {
        final int length = password.length;

        // Puts num in the first empty slot. When all six are filled, the loop reaches the last
        // index without breaking and overwrites it, so a seventh digit replaces the sixth.
        for (int i = 0; i < length; i++) {
            if (TextUtils.isEmpty(password[i])) {
                // Current position is empty, is available
                password[i] = num;
                break;
            } else if (i == length - 1 && !TextUtils.isEmpty(password[i])) {
                // Current position is not empty and it's the last character
                password[i] = num;
            }

        }

        invalidate();
    }

    /**
     * Delete the character of the previous position.
     */
    public void deleteDigit() {
        // Clears the rightmost filled slot; with nothing entered the loop changes nothing and only
        // a redraw happens.
        for (int i = password.length - 1; i >= 0; i--) {
            if (!TextUtils.isEmpty(password[i])) {
                password[i] = "";
                break;
            }
        }
        invalidate();
    }


    /*
    * 判断是否六位密码验证码都填满了
    * */
    public boolean isFull() {

        // Slots fill in order, so a non-empty last slot means all six are filled.
        if (TextUtils.isEmpty(password[password.length - 1])) {
            return false;
        } else {
            return true;
        }

    }

    /*
      * 判断是否六位密码都是空
      * */
    public boolean isEmpty() {

        // True when the joined result has no characters, meaning every slot holds an empty string.
        if (TextUtils.isEmpty(getPasswordResult())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Initialize dimensions and paints
     *
     * @param context  the view context
     * @param attrs    view attributes
     */
    public final void initView(Context context, AttributeSet attrs) {

        Resources res = getResources();
        // Default height, used by onMeasure when the parent does not give an exact one.
        viewHeight = res.getDimensionPixelOffset(R.dimen.default_pwd_view_height);
        textSize = res.getDimensionPixelOffset(R.dimen.text_lv20);

        borderPath = new Path();
        borderRect = new RectF();

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(0xffdddddd);
        borderPaint.setStyle(Paint.Style.STROKE);
        int strokeWidth = DensityUtils.dpToPx(context, 1);
        borderPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xff222222);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);

    }

    public final void updateBorder() {
        final int width = getWidth();
        final int height = getHeight();


        // The border is the view bounds inset by padding; a 600x100 view with 10px padding on
        // every side gives (10,10)-(590,90).
        borderRect.set(
                getPaddingLeft(),
                getPaddingTop(),
                width - getPaddingRight(),
                height - getPaddingBottom()
        );
        borderPath.reset();
        // Corner radius of 12 pixels on both axes.
        borderPath.addRoundRect(borderRect, 12, 12, Path.Direction.CW);

        drawDividers();
    }

    public final void drawDividers() {
        // Each slot is one sixth of the border width; with a 580px border the five dividers start
        // at left + 96.67 and are 96.67px apart. They are added to the border path, so onDraw
        // strokes them with the border paint.
        float childWidth = borderRect.width() / 6;
        for (int i = 1; i < 6; i++) {
            float left = borderRect.left + i * childWidth;
            borderPath.moveTo(left, borderRect.top);
            borderPath.lineTo(left, borderRect.bottom);
        }
    }

    public final void drawDigits(Canvas canvas) {
        float childWidth = borderRect.width() / 6;
        // Offset taken from the paint's font metrics, used below to place the dot's baseline.
        float textHeight = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();

        for (int i = 0; i < password.length; i++) {
            float left = borderRect.left + i * childWidth;
            canvas.save();
            canvas.translate(left, borderRect.top);
            // Empty slots still draw the dot, but at alpha 0, so they stay invisible while every
            // slot is handled the same way.
            textPaint.setAlpha(TextUtils.isEmpty(password[i]) ? 0 : 255);
            canvas.drawText(dotChar, childWidth / 2, borderRect.centerY() + 3 * textHeight / 2 - textHeight / 5 - 6 , textPaint);
            canvas.restore();
        }
    }

    /**
     * Get six numeric character. If not full, the remaining characters are empty strings
     *
     * @return a copy of the six characters
     */
    public String[] getPassword() {
        // Returns a clone, so callers cannot change the slots except through addDigit, deleteDigit
        // or clear.
        return password.clone();
    }

    /**
     * Get result 6 numeric character
     *
     * @return the entered characters joined together
     */
    public String getPasswordResult() {
        String[] password = getPassword();
        StringBuilder result = new StringBuilder();
        for (String p : password) {
            result.append(p);
        }
        return result.toString();
    }

    /**
     * Clear all the characters.
     */
    public void clear() {
        for (int i = password.length - 1; i >= 0; i--) {
            password[i] = "";
        }
        invalidate();
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuild the border and dividers on every size change, because updateBorder reads the
        // current width and height.
        updateBorder();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredWidth = MeasureSpec.getSize(heightMeasureSpec);
        int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Height is viewHeight unless the parent gives an exact height, in which case it is the
        // larger of that size and viewHeight; an unspecified mode becomes EXACTLY, so the default
        // is used as is. An EXACTLY spec of 40px with viewHeight 50px measures 50px.
        int height = viewHeight;
        if (measuredHeightMode == MeasureSpec.EXACTLY) {
            height = Math.max(measuredWidth, viewHeight);
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,
                measuredHeightMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.EXACTLY : measuredHeightMode));
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fill first and stroke second, so the border and dividers stay visible over the white
        // fill; the divider lines enclose no area and appear only in the stroke.
        canvas.drawPath(borderPath, fillPaint);
        canvas.drawPath(borderPath, borderPaint);
        drawDigits(canvas);
    }


}
