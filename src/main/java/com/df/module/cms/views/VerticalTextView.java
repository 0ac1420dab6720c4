/*
 * Draws an arrow bitmap on the left and, to its right, a string laid out one character per row,
 * with both centred vertically in the padded area. When text is null, DEFAULT_TEXT is drawn.
 * setVerticalText swaps both the text and the bitmap and redraws.
 */
package com.df.module.cms.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.df.module.cms.R;

import app.util.DensityUtils;

public class VerticalTextView extends View {
	public static final String DEFAULT_TEXT = "滑动查看全部";
	public TextPaint textPaint;
	public Rect textBounds;
	public int lineSpacing;

	public int iconMargin;
	public Bitmap arrowBitmap;
	public String text;
	public Paint bgPaint;
	public RectF iconRect;

	public VerticalTextView(Context context) {
		this(context, null);
	}

	public VerticalTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setAntiAlias(true);
		textPaint.setColor(getResources().getColor(R.color.color_text_annotation));
		textPaint.setTextSize(DensityUtils.dpToPx(getContext(), 12));
		textBounds = new Rect();
		lineSpacing = DensityUtils.dpToPx(getContext(), 4);

		iconMargin = DensityUtils.dpToPx(getContext(), 10);
		bgPaint = new Paint();
		bgPaint.setColor(0xffffffff);
		bgPaint.setAntiAlias(true);
		bgPaint.setStyle(Paint.Style.FILL);
		bgPaint.setStrokeWidth(1);
		iconRect = new RectF();
		arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_floor_horizontal_left_arrow);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		//icon
		iconRect.top = (contentHeight - arrowBitmap.getHeight() + getPaddingTop()) >> 1;
		iconRect.left = getPaddingLeft() + iconMargin;
		iconRect.right = iconRect.left + arrowBitmap.getWidth();
		iconRect.bottom = iconRect.top + arrowBitmap.getHeight();
		// The bitmap is drawn into iconRect, which is its own size, so it is not scaled.
		canvas.drawBitmap(arrowBitmap, null, iconRect, bgPaint);
		//text
		String currentText = text == null ? DEFAULT_TEXT : text;
		textPaint.getTextBounds(currentText, 0, currentText.length(), textBounds);
		// The bounds of the whole string give the height used for every character row; unitHeight
		// adds lineSpacing to get the step between baselines.
		int singleCharHeight = textBounds.bottom - textBounds.top;
		int unitHeight = lineSpacing + singleCharHeight;
		float textStartX = iconRect.right + iconMargin;
		// Centres the column of baselines. Example: 6 characters, unitHeight 20, lineSpacing 4,
		// content height 200, paddingTop 0 gives (0 + 200 - 100 + 4) >> 1 = 52, so baselines fall
		// at 52, 72 and so on up to 152.
		float textStartY = (getPaddingTop() + contentHeight - (currentText.length() - 1) * unitHeight + lineSpacing) >> 1;
		for (int i = 0; i < currentText.length(); i++) {
			char single = currentText.charAt(i);
			canvas.drawText(String.valueOf(single), textStartX, textStartY + i * unitHeight, textPaint);
		}
	}

	public void setVerticalText(@NonNull String text, @NonNull Bitmap arrowBitmap) {
		this.text = text;
		this.arrowBitmap = arrowBitmap;
		invalidate();
	}
}
