/*
 * Animates one scaled bitmap along a random cubic path that starts at the bottom edge of the view
 * and ends one bitmap height below it. The constructor scales the bitmap, builds an ObjectAnimator
 * that sets the "pathPoint" property through setPathPoint, and starts it after a delay based on
 * the line index. Each time the animation ends, the listener picks a new random path and restarts
 * it, until end() sets endAnim. draw paints the bitmap at the latest path point, but only after
 * the animator has reported its start.
 */
package com.wm.priberix.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.df.framework.other.INoConfuse;

import app.util.DensityUtils;

import random.RandomUtils;

public class JumpFlake implements FlakeAnimation, INoConfuse {

    /**
     * Random horizontal shift from start to end in dp, converted to pixels.
     */
    private static final float OFFSET_HORIZONTAL_MIN = -40f;
    private static final float OFFSET_HORIZONTAL_MAX = 320f;
    /**
     * Sets the second control point's y directly, in dp converted to pixels, rather than as an
     * offset from the start.
     */
    private static final float CONTROL_VERTICAL_MIN = -450f;
    private static final float CONTROL_VERTICAL_MAX = 200f;
    private static final float FLAKE_SIZE_LOWER = 0.6f;
    private static final float FLAKE_SIZE_UPPER = 1f;
    private static final int DURATION_MIN = 1200;
    private static final int DURATION_MAX = 1800;

    private Context mContext;
    private Bitmap mBitmap;
    private int mLine;
    private String mTag;
    private int viewWidth;
    private int viewHeight;
    private int offsetHorizontal;
    private int offsetVertical;

    /**
     * Picked once in create, so every restart reuses the same scaled bitmap.
     */
    private final float mFlakeScale;

    private float pathX;
    private float pathY;
    private int bmWidth;
    private int bmHeight;

    private boolean endAnim;
    private boolean startAnim;
    private Matrix matrix;
    private ObjectAnimator animator = null;
    private AnimatorListenerAdapter jumpAnimatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // endAnim stops the restart loop; the start delay set in init still applies to each
            // restart.
            if (!endAnim) {
                resetAnimParams();
                animator.setRepeatCount(0);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            startAnim = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    @Override
    public void start() {

    }

    @Override
    public void draw(Canvas canvas) {
        if (!startAnim) {
            return;
        }
        //在当前路径点绘制图片
        canvas.drawBitmap(mBitmap, pathX, pathY, null);
    }

    @Override
    public void end() {
        // Must be set before animator.end(), because end() fires onAnimationEnd, which would
        // otherwise start a new path.
        endAnim = true;
        if (animator != null) {
            animator.end();
        }
    }

    private JumpFlake(Context context, int viewWidth, int viewHeight, float scale, Paint paint, String type, Bitmap flake, int line) {
        mContext = context;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        mFlakeScale = scale;
        this.mTag = type;
        this.mBitmap = flake;
        this.mLine = line;

        init(context);
    }

    public static JumpFlake create(Context context, int viewWidth, int viewHeight, Paint paint, String type, Bitmap flake, int line) {
        // Scale is picked at random between 0.6 and 1.
        float scale = RandomUtils.randomFloat(FLAKE_SIZE_LOWER, FLAKE_SIZE_UPPER);
        return new JumpFlake(context, viewWidth, viewHeight, scale, paint, type, flake, line);
    }

    private void init(Context context) {
        startAnim = false;
        endAnim = false;
        matrix = new Matrix();
        matrix.postScale(mFlakeScale, mFlakeScale);//设置缩放比例
        // The scaled copy replaces mBitmap, and its height sets endY in resetAnimParams.
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);//建立新的bitmap，其内容是对原bitmap的缩放后的图
        bmWidth = mBitmap.getWidth();//获取缩放后图片尺寸
        bmHeight = mBitmap.getHeight();

        animator = new ObjectAnimator();
        animator.setTarget(this);
        animator.setPropertyName("pathPoint");//此处动画属性名，命名需要与后面自定义属性的set(get)方法
        // Must run after the target and property are set; it supplies values, evaluator and
        // duration.
        resetAnimParams();//随机产生初始位置最终位置等属性参数
        animator.setRepeatCount(0);//动画不重复
        animator.setInterpolator(new LinearInterpolator());//动画过程匀速插值器
        animator.setStartDelay(mLine * 200);//动画延迟启动
        animator.start();//启动动画
        animator.addListener(jumpAnimatorListenerAdapter);
    }

    /**
     * 随机化函数
     */
    private void resetAnimParams() {
        //随机设置终点相对起点的水平偏移
        offsetHorizontal = DensityUtils.dpToPx(mContext, (int) RandomUtils.randomFloat(OFFSET_HORIZONTAL_MIN, OFFSET_HORIZONTAL_MAX));
        //随机设置控制点纵坐标
        offsetVertical = DensityUtils.dpToPx(mContext, (int) RandomUtils.randomFloat(CONTROL_VERTICAL_MIN, CONTROL_VERTICAL_MAX));
        //设置表情动画执行总时间
        int duration = RandomUtils.randomInt(DURATION_MIN, DURATION_MAX);
        //设置表情初始x坐标随机，这里表情初始位置为 -viewWidth/6 到 viewWidth*(3/5)
        float startX = RandomUtils.randomInt(0 - viewWidth / 6, viewWidth * 3 / 5);
        float endX = startX + offsetHorizontal;
        //设置表情初始y坐标，及终点位置
        float startY = viewHeight;
        // One bitmap height below the bottom edge, so the flake leaves the view completely.
        float endY = startY + bmHeight;

        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        // The first control point equals the start, and the second sits at the midpoint x with the
        // random y.
        builder.cubicTo(startX, startY, (startX + endX) / 2, offsetVertical, endX, endY);
        // The evaluator interpolates between the built path points as the animation runs.
        animator.setObjectValues(builder.build().toArray());
        animator.setEvaluator(new PathEvaluator());
        animator.setDuration(duration);//设置表情动画执行总时间
    }

    //该方法由ObjectAnimator自动调用，更新pathPoint属性。
    public void setPathPoint(PathPoint point) {
        pathX = point.x;
        pathY = point.y;
    }
}
