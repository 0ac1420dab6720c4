/*
 * Draws a filled band with a rounded right end and a soft drop shadow. It is a flat-edged
 * rectangle on the left that closes with a half-ellipse on the right. onDraw rebuilds the path
 * each frame from the current size, the shadow values and the corner radius. setColorRadius
 * changes the fill colour and the radius and then redraws.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.DensityUtils;

import app.text.ColorUtils;

/**
 * @description: 场景变更阴影
 */
public class HomeSceneShadowView extends View {

    public static final String DEFAULT_COLOR = "#ECECEC";
    public static final String SHADOW_COLOR = "#66222222";

    public Paint paint;
    public Path path;

    // 整个区域的外矩形, 需要绘制阴影
    public RectF contentRect;
    // 圆弧区域的外矩形
    public RectF arcRect;

    // 自定义圆角
    public int cornerRadius;

    // 阴影大小
    public int shadowRadius;

    // 阴影偏移
    public int shadowDx;
    public int shadowDy;

    public HomeSceneShadowView(Context context) {
        this(context, null);
    }

    public HomeSceneShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSceneShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(DEFAULT_COLOR));
        contentRect = new RectF();
        arcRect = new RectF();
        path = new Path();
        // The shadow is 3dp, offset 1dp right and 1dp down. These values keep space free on the
        // right and top edges in onDraw.
        shadowRadius = DensityUtils.dp2px(getContext(), 3);

        shadowDx = DensityUtils.dp2px(getContext(), 1);
        shadowDy = DensityUtils.dp2px(getContext(), 1);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 设置阴影
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.parseColor(SHADOW_COLOR));

        // 外矩形
        contentRect.left = 0;
        // Space is kept for the shadow on the right and top. For example, width 300px,
        // cornerRadius 30, shadow 9 and offset 3 give contentRect.right = 300-30-9-3 = 258. The
        // arc then spans 228 to 288, 60px, which is twice the radius.
        contentRect.top = shadowRadius - shadowDy;
        contentRect.bottom = getHeight();
        contentRect.right = getWidth() - cornerRadius - shadowRadius - shadowDx;

        // 右侧圆弧所在的矩形
        arcRect.left = contentRect.right - cornerRadius;
        arcRect.top = contentRect.top;
        arcRect.bottom = getHeight();
        arcRect.right = getWidth() - shadowRadius - shadowDx;

        // 重置路径
        path.reset();
        path.moveTo(contentRect.left, contentRect.top);
        path.lineTo(contentRect.right, contentRect.top);
        // Sweeps 180° clockwise from the top of arcRect to its bottom, joining the top edge to the
        // right end. The cap is a true semicircle only when the drawn height equals twice
        // cornerRadius; otherwise it is elliptical.
        path.arcTo(arcRect, -90, 180);
        path.lineTo(contentRect.left, contentRect.bottom);
        path.close();

        canvas.drawPath(path, paint);
    }


    public void setColorRadius(String color, int radius) {
        // DEFAULT_COLOR is passed as the fallback colour. Setting the radius here means the right
        // end grows or shrinks on the next draw.
        paint.setColor(ColorUtils.parseColor(color, DEFAULT_COLOR));
        this.cornerRadius = radius;
        invalidate();
    }
}
