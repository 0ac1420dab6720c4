/*
 * Animates an add-to-cart effect. flyToTarget draws the start view into a circular bitmap
 * snapshot, adds it to a container, and moves it along two quadratic curves to the target while
 * shrinking it over 500 ms. When that ends, FlyAnimationListener and RemoveViewTask remove the
 * snapshot and call startPlayback, which plays the target's Lottie view if it is a flyable
 * CartFlyTarget. The static fields lottieView, animating and currentTarget are shared by all
 * instances, so a new playback cancels and hides a Lottie view still playing from an earlier one.
 * playPopAnimation is a separate scale bounce for a cart view.
 */
package app.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.df.framework.BasePage;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.garouter.animation.KeyframeAnimation;
import com.priberix.garouter.animation.PathAnimation;
import com.priberix.garouter.navigator.GANavigator;

import app.util.DensityUtils;

public class FlyCartAnimator {

    /**
     * 飞入购物车后，会有一个购物车的tip的View，实现以下接口
     * 并返回被飞入相关的view便可以
     */
    public interface CartFlyTarget {
        /**
         * playLottieAnimation stores this view in lottieView and calls addAnimatorListener on it
         * directly, so a flyable target must return a non-null view.
         */
        LottieAnimationView getLottieView();

        TextView getCountView();

        /**
         * When false, playLottieAnimation returns before touching any shared state.
         */
        boolean isFlyable();
    }

    /**
     * Bound to the looper of the thread that constructs the instance; playPopAnimation drops every
     * callback on it before posting its reset.
     */
    public Handler handler = new Handler();
    /**
     * Holds the Lottie view now playing so that the next playback can cancel and hide it; cleared
     * when its animation ends normally.
     */
    public static LottieAnimationView lottieView;

    /**
     * Set true on Lottie start, and false on cancel, on end, or by the pop-animation reset.
     */
    public static boolean animating;
    public static CartFlyTarget currentTarget;


    public static void fly(View flyImg, View target) {
        // With no target there is nothing to fly to: if the top page is a BasePage it shows its
        // loading dialog, and either way the method returns without animating.
        if (target == null) {
            // 容错处理
            GANavigator navigator = GANavigator.getInstance();
            Page page = (Page) navigator.getTopPage();
            if (page instanceof BasePage) {
                BasePage basePage = (BasePage) page;
                basePage.showLoadingDialog();
            }
            return;
        }
        new FlyCartAnimator().flyToTarget(flyImg, target, null);
    }

    /**
     * Both views must be laid out, because the snapshot bitmap and its layout size take
     * startView's width and height; a null parent makes it search upward for the container.
     */
    public void flyToTarget(View startView, final View target, View parent) {
        if (startView == null || target == null) {
            return;
        }
        ViewGroup container = null;
        // 寻找加入到的parent
        if (parent == null) {
            container = findContainer(startView);
        } else {
            container = (ViewGroup) parent;
        }
        if (container == null) {
            return;
        }

        final ImageView flyImg = createViewSnapshot(startView);
        container.addView(flyImg, new ViewGroup.LayoutParams(startView.getWidth(), startView.getHeight()));
        flyImg.setAlpha(0.8f);// 设置透明度

        Path path = new Path();
        // Centers are in parent coordinates (getX plus half the size), so each is moved into
        // container coordinates through on-screen offsets.
        PointF fromPoint = convertPoint(container, (View) startView.getParent(), getViewCenter(startView));
        final PointF toPoint = convertPoint(container, (View) target.getParent(), getViewCenter(target));
        int screenWidth = DensityUtils.getScreenWidth(startView.getContext());
        // Folds an x beyond the screen width back onto the screen: x 1200 on a 1080 px screen
        // becomes 120.
        if (fromPoint.x > screenWidth) {
            fromPoint.x = fromPoint.x % screenWidth;
        }
        PointF pointB = new PointF();
        // Control point B sits 50 dp above whichever end is higher, a quarter of the horizontal
        // distance in from that end, so the arc always rises first. Example at 3 px per dp, from
        // (100, 300) to (500, 900): B = (100 + 400/4, 300 - 150) = (200, 150).
        if (fromPoint.y < toPoint.y) {
            pointB.set(fromPoint.x + (toPoint.x - fromPoint.x) / 4,
                    fromPoint.y - DensityUtils.dp2px(startView.getContext(), 50));
        } else {
            pointB.set(toPoint.x - (toPoint.x - fromPoint.x) / 4,
                    toPoint.y - DensityUtils.dp2px(startView.getContext(), 50));
        }

        path.moveTo(fromPoint.x, fromPoint.y);

        // The first curve's control lies straight above the start, halfway up to B (225 in the
        // example), so the snapshot leaves vertically. The second curve's control lies at B's
        // height, at x 500 - 300*3/5 = 320, and the curve ends 10 dp (30 px) above the target
        // center, at (500, 870).
        path.quadTo(fromPoint.x, (fromPoint.y - pointB.y) / 2 + pointB.y, pointB.x, pointB.y);
        path.quadTo(toPoint.x - (toPoint.x - pointB.x) * 3 / 5, pointB.y, toPoint.x, toPoint.y - DensityUtils.dp2px(startView.getContext(), 10));

        // Lowest scale, which keeps the snapshot at least 10 dp wide: 30 px over a 300 px wide
        // start view gives 0.1.
        final float scaleViewMin = (float) DensityUtils.dp2px(startView.getContext(), 10) / startView.getWidth();

        PathAnimation animation = new PathAnimation() {
            @Override
            public void applyAnimate(PointF point, float animateProgress) {
                // setX and setY place the top-left corner, so half the size is subtracted to
                // center the snapshot on the path point; a centered pivot makes it shrink toward
                // that point.
                flyImg.setX(point.x - flyImg.getWidth() / 2);
                flyImg.setY(point.y - flyImg.getHeight() / 2);
                flyImg.setPivotX(flyImg.getWidth() / 2);
                flyImg.setPivotY(flyImg.getHeight() / 2);

                // Linear shrink, clamped: at progress 0.95 the scale would be 0.05, but in the
                // example it stays at 0.1.
                float scale = 1 - animateProgress;
                if (scale < scaleViewMin) {
                    scale = scaleViewMin;
                }
                flyImg.setScaleX(scale);
                flyImg.setScaleY(scale);
            }

        };


        animation.setAnimationListener(new FlyAnimationListener(this, container, flyImg, target));
        // Output is input^(1 + 1.1*(input - 0.2)): the exponent runs from 0.78 at 0 to 1.88 at 1,
        // the ends map to 0 and 1, and input 0.5 gives about 0.40.
        animation.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return (float) Math.pow(input, 1 + 1.1 * (input - 0.2f));
            }
        });
        animation.setPath(path);
        animation.setDuration(500L);
        flyImg.startAnimation(animation);
    }


    /**
     * Restarts from 10% scale and visible. Clearing the handler first stops a reset left over from
     * an earlier call on this instance from cutting the new bounce short.
     */
    public void playPopAnimation(final View cartView) {
        cartView.clearAnimation();
        handler.removeCallbacksAndMessages(null);
        cartView.setScaleX(0.1f);
        cartView.setScaleY(0.1f);
        cartView.setVisibility(View.VISIBLE);


        KeyframeAnimation scaleAnimation = new KeyframeAnimation() {
            @Override
            public void applyKeyframe(float progress, float currentValue) {
                cartView.setPivotX(cartView.getWidth() / 2);
                cartView.setPivotY(cartView.getHeight() / 2);
                cartView.setScaleX(currentValue);
                cartView.setScaleY(currentValue);
            }
        };


        // Scale factors: the view grows to 1, dips, overshoots to 1.05 and settles back at 1, all
        // within 150 ms.
        scaleAnimation.setKeyframes(new float[]{0.1f, 0.5f, 0.8f, 1f, 0.8f, 1.05f, 0.9f, 1f});
        scaleAnimation.setDuration(150L);
        scaleAnimation.setFillAfter(true);

        // The reset runs after the same delay as the animation's duration; it forces scale 1 and
        // clears the shared flags even if the animation has not finished drawing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 恢复原来状态
                setAnimating(false);
                setCurrentTarget(null);
                cartView.clearAnimation();
                cartView.setScaleX(1f);
                cartView.setScaleY(1f);
            }
        }, scaleAnimation.getDuration());

        ThreadUtils.postOnUIThread(new Runnable() {
            @Override
            public void run() {
                cartView.startAnimation(scaleAnimation);
            }
        });

    }

    /**
     * 将一个view的坐标转换成另一个
     */
    public final PointF convertPoint(View view, View fromView, PointF point) {
        // Adds fromView's screen offset and subtracts view's: point (10, 20) in a fromView at
        // screen (100, 200), taken relative to a view at (0, 50), gives (110, 170). The array is
        // reused for both lookups.
        int originLocation[] = new int[2];
        fromView.getLocationOnScreen(originLocation);
        int fromX = originLocation[0];
        int fromY = originLocation[1];

        view.getLocationOnScreen(originLocation);
        int toX = originLocation[0];
        int toY = originLocation[1];

        PointF pointF = new PointF();
        pointF.set(point.x + fromX - toX, point.y + fromY - toY);
        return pointF;
    }

    /**
     * 创建一个snapshot的，利用Bitmap和canvas
     */
    public final ImageView createViewSnapshot(View startView) {

        // Draws startView at its current size into an ARGB_8888 bitmap clipped to the inscribed
        // oval, so the corners outside the ellipse stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(startView.getWidth(), startView.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 裁剪圆
        Path mPath = new Path();
        mPath.addOval(new RectF(0, 0, startView.getWidth(), startView.getHeight()),
                Path.Direction.CCW);
        canvas.clipPath(mPath);

        startView.draw(canvas);

        ImageView snapshop = new ImageView(startView.getContext());
        snapshop.setImageBitmap(bitmap);
        return snapshop;
    }

    public final PointF getViewCenter(View view) {
        return new PointF(getCenterX(view), getCenterY(view));
    }

    /**
     * getX includes translation, and the integer division drops the odd pixel: width 101 adds 50.
     */
    public final float getCenterX(View view) {
        return view.getX() + (view.getWidth() / 2);
    }

    public final float getCenterY(View view) {
        return view.getY() + (view.getHeight() / 2);
    }

    /**
     * Checks the view itself, then each parent in turn, until it meets a GANavigator, and returns
     * that navigator's parent as the container.
     */
    public final ViewGroup findContainer(View from) {
        if (from == null) {
            return null;
        }
        if (from instanceof GANavigator) {
            return (ViewGroup) from.getParent();
        }
        return findContainer((View) from.getParent());
    }

    /**
     * 播放Lottie动画，如果有从原来动画切换到新动画的，需要重新设置一个
     *
     * @param viewTarget 购物车目标View
     */
    public final void playLottieAnimation(final View viewTarget, ViewGroup container) {
        // Targets that are not CartFlyTarget, or are not flyable, return silently. A Lottie view
        // still playing from an earlier call is cancelled and set to GONE before the new one
        // replaces it.
        if (viewTarget instanceof CartFlyTarget) {
            CartFlyTarget cartFlyTarget = (CartFlyTarget) viewTarget;

            if (!cartFlyTarget.isFlyable()) {
                return;
            }

            setCurrentTarget(cartFlyTarget);

            final View thisTarget = currentTarget.getCountView();

            if (lottieView != null) {
                // 正在播放动画，重新播放
                lottieView.cancelAnimation();
                lottieView.setVisibility(View.GONE);
            }

            // 保持View的状态
            thisTarget.clearAnimation();
            lottieView = currentTarget.getLottieView();
            // playingView pins this particular view, so the one-shot listener removes itself from
            // the view it was added to even after a later call replaces lottieView.
            final LottieAnimationView playingView = lottieView;
            lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    playingView.removeAnimatorListener(this);
                    setAnimating(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    playingView.removeAnimatorListener(this);
                    setLottieView(null);
                    setAnimating(false);
                    setCurrentTarget(null);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    setAnimating(true);
                    // Makes the view visible again, since a cancelled earlier playback may have
                    // left it GONE; getLottieView reads the shared field, which is this view
                    // unless another call has replaced it.
                    getLottieView().setVisibility(View.VISIBLE);
                }
            });
            lottieView.playAnimation();
        }
    }

    /**
     * Entry point used by RemoveViewTask once the snapshot has been removed.
     */
    public static void startPlayback(FlyCartAnimator animator, View viewTarget, ViewGroup container) {
        animator.playLottieAnimation(viewTarget, container);
    }

    public static LottieAnimationView getLottieView() {
        return lottieView;
    }

    public static boolean isAnimating() {
        return animating;
    }

    public static void setAnimating(boolean animating) {
        FlyCartAnimator.animating = animating;
    }

    public static void setLottieView(LottieAnimationView lottieView) {
        FlyCartAnimator.lottieView = lottieView;
    }

    public static void setCurrentTarget(CartFlyTarget currentTarget) {
        FlyCartAnimator.currentTarget = currentTarget;
    }
}
