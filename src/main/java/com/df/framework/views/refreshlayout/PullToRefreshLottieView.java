/*
 * Wraps one scrolling child in a pull-to-refresh container whose Lottie header sits above the top
 * edge. dispatchTouchEvent turns a downward drag made while the content is at its top into
 * pullOffset and cancels the child's gesture, and setPullOffset lays out content and header
 * shifted by that offset. On release the offset slides either to the header's height, after which
 * onRefresh fires, or back to 0, and finishRefresh later returns it to 0. The ready flag blocks
 * touches during those 400ms slides, and HeaderView plays or stops its animations on each offset
 * layout.
 */
package com.df.framework.views.refreshlayout;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import anim.SimpleAnimatorListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.df.lib.ui.widget.DMLottieAnimationView;

import app.media.LottieAssetLoader;

public class PullToRefreshLottieView extends FrameLayout {



    public static final String TAG = "PullToRefreshLottieView";

    public PullListener pullListener;

    public PullScrollListener scrollListener;

    /**
     * False during an offset slide, when dispatchTouchEvent drops every event; the delayed post of
     * each slide, or finishRefresh when it runs no slide, sets it back.
     */
    public boolean ready = true; //准备

    public boolean pullEnabled = true;

    /**
     * Current downward shift in pixels of content and header; setPullOffset caps it at the
     * header's height but sets no lower bound.
     */
    public int pullOffset = 0; //下拉偏移

    /**
     * False while a drag moves the offset, true once the finger lifts; layoutChildren hands it to
     * the header with each offset.
     */
    public boolean settled;

    /**
     * Set when a release expands the header and cleared by finishRefresh; while set, releasing a
     * drag that began from a closed header expands again.
     */
    public boolean loading = false;

    public int touchStartY = 0; //触摸开始位置

    public int touchStartX = 0; //触摸开始位置

    /**
     * pullOffset captured at the last event that did not pull, so a drag on an already open header
     * continues from there.
     */
    public int touchDownOffset = 0; //触摸位置偏移

    public int touchSlop;

    public HeaderView header;

    public PullToRefreshLottieView(Context context) {
        super(context);
        init();
    }

    public PullToRefreshLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 设置下拉刷新是否可用
     *
     * @param enabled
     */
    public void setPullEnable(boolean enabled) {
        pullEnabled = enabled;
    }

    public boolean isPullEnabled() {
        return pullEnabled;
    }

    /**
     * Rounds to the nearest pixel: 5dp at density 1.5 is 7.5, plus 0.5 is 8.0, truncated to 8.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 设置下拉监听
     * @param listener
     */
    public void setPullToRefreshViewListener(PullListener listener) {
        pullListener = listener;
    }


    /**
     * 设置滑动监听
     * @param listener
     */
    public void setPullToRefreshViewScrollChangeListener(PullScrollListener listener) {
        scrollListener = listener;
    }


    /**
     * 获取子view(容器)
     * @return
     */
    private View getContentView() {
        // Index 1 because init adds the header first as child 0, so the content must be the child
        // added after it.
        return getChildAt(1);
    }

    /**
     * 滚动view获取滑动位置
     * @return
     */
    private int getContentViewScrollY() {
        //以第一个子条目高度作为列表高度，滑动
        View cv = getContentView();
        int scrollY = 0;
        if (cv instanceof AbsListView) {
            //ListView Y轴滑动算法
            AbsListView listView = (AbsListView) cv;
            int positionIndex = listView.getFirstVisiblePosition();
            View child = listView.getChildAt(0);
            if (child == null) {
                return 0;
            }
            // Assumes every row is as tall as the first visible one: position 3 with 40px rows and
            // a top of -10 gives 3*40+10 = 130. Callers only test whether the result is above 0.
            scrollY = positionIndex * child.getHeight() - child.getTop();
        } else if (cv instanceof RecyclerView) {
            //RecyclerView Y轴滑动算法
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) cv).getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                //线性算法
                int positionIndex = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View child = layoutManager.findViewByPosition(positionIndex);
                if (child == null) {
                    return 0;
                }
                scrollY = positionIndex * child.getHeight() - child.getTop();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                //网格算法
                int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                int[] positionIndexs = new int[spanCount];
                ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(positionIndexs);
                int firstIndex = positionIndexs[0];
                for (int index : positionIndexs) {
                    if (firstIndex > index) {
                        firstIndex = index;
                    }
                }
                View child = layoutManager.findViewByPosition(firstIndex);
                if (child == null) {
                    return 0;
                }
                scrollY = firstIndex * child.getHeight() - child.getTop();
            } else {
                //滑动位置
                scrollY = cv.getScrollY();
            }
        } else {
            //滑动位置
            scrollY = cv.getScrollY();
        }
        return scrollY;
    }

    /**
     * 100dp, matching the header's layout params, unless the header's progress is non-zero; then
     * that fraction of this view's width, e.g. 0.25 of 1080px gives 270.
     */
    private int getHeaderHeight() {
        int height = dpToPx(getContext(), 100);
        if (Float.compare(0f, header.getProgress()) != 0) {
            height = (int) (getWidth() * header.getProgress());
        }
        return height;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false here also rejects the ACTION_DOWN, so neither this view nor its children
        // get the gesture until ready is restored.
        if (!ready) {
            return false;
        }
        if (!pullEnabled) {
            return super.dispatchTouchEvent(ev);
        }

        // A pull is handled only when the content's scroll is 0 or less and the event is not a
        // down; every other event goes to the else branch, which records the start point and
        // touchDownOffset.
        int cx = (int) ev.getX();
        int cy = (int) ev.getY();
        //判断是否滑动到顶部即小于1，且非手指按下动作
        if (getContentViewScrollY() <= 0 && ev.getAction() != MotionEvent.ACTION_DOWN) {
            //滑动位移是否超过控件最小滑动范围，label: 手势滑动范围限定
            if ((cy - touchStartY > touchSlop && Math.abs(cx - touchStartX) < Math.abs(cy - touchStartY))
                || touchDownOffset > 0) {
                // The pull begins once the finger moves further down than touchSlop and more
                // vertically than sideways, or at once if the header was open at touch-down.
                // Travel is damped to 30% and added to that offset: 200px of drag from 50 gives 60
                // + 50 = 110.
                int ty = (int) ((cy - touchStartY) * 0.3f + touchDownOffset);
                settled = false;
                setPullOffset(ty);
                if (ev.getAction() == MotionEvent.ACTION_UP) { //手指抬起
                    boolean expand = false;
                    // Expands past two thirds of the header's height, e.g. beyond 200 for a 300px
                    // header, or when loading and the drag began from a closed header; otherwise
                    // it slides back to 0.
                    float threshold = header.getHeight() * 2.0f / 3f;
                    if (pullOffset > threshold || loading && touchDownOffset == 0) { //滑动距离超过设定值 || 触摸偏移为0时加载中状态
                        expand = true;
                    }
                    new StringBuilder().append("expand:").append(expand).append(" loading:").append(loading);
                    settled = true;


                    if (expand) {
                        // onRefresh runs only after the 400ms slide to full height ends; loading
                        // stays true until finishRefresh.
                        loading = true;
                        //滑动到数值
                        animateToHeader(new Runnable() {
                            @Override
                            public void run() {
                                if (pullListener != null) {
                                    pullListener.onRefresh();
                                }
                            }
                        });
                    } else {
                        //回到顶部
                        animateToTop(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }

                }

                // Children get a copy turned into ACTION_CANCEL so they abandon their handling of
                // the gesture while this view consumes the pull; the copy came from obtain, hence
                // recycle.
                MotionEvent cancelEv = MotionEvent.obtain(ev);
                cancelEv.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancelEv);
                cancelEv.recycle();
                return true;


            } else { //滑动距不足
                // A drag too short or too sideways snaps any remaining offset to 0 without
                // animation.
                if (pullOffset != 0) {
                    setPullOffset(0);
                }
            }
        } else {
            touchStartY = cy;
            touchStartX = cx;
            touchDownOffset = pullOffset;
            new StringBuilder().append("touchDownPY:").append(touchDownOffset);
        }

        try {
            return super.dispatchTouchEvent(ev);
        } catch(Exception e) {
            new StringBuilder().append("PullToRefreshLottieView dispatchTouchEvent exception:").append(e.getMessage());
            return false;
        }
    }

    public final void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // A negative top margin equal to the 100dp height keeps the header just above the visible
        // area under the plain FrameLayout layout.
        int headerHeight = dpToPx(getContext(), 100);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        layoutParams.topMargin = -headerHeight;
        header = new HeaderView(getContext());
        header.setBackgroundColor(Color.TRANSPARENT); //设置背景透明
        addView(header, layoutParams);
    }

    /**
     * 滑动到头部高度
     *
     * @param listener
     */
    public final void animateToHeader(final Runnable listener) {
        // Slides pullOffset to the header's height over 400ms via setPullOffset each frame.
        // Completion is a Handler post of the same duration that clears the animation, runs
        // listener, which must not be null, then restores ready.
        final float startOffset = pullOffset;
        final float endOffset = header.getHeight();
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                float offset = startOffset + (endOffset - startOffset) * interpolatedTime;
                PullToRefreshLottieView.this.setPullOffset((int) offset);
            }
        };
        animation.setInterpolator(new DecelerateInterpolator(1.2f));
        animation.setDuration(400);
        ready = false;
        startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PullToRefreshLottieView.this.clearAnimation();
                listener.run();
                ready = true;
            }
        }, animation.getDuration());
    }

    /**
     * 滑动回到顶部
     *
     * @param listener
     */
    public final void animateToTop(final Runnable listener) {
        final float startOffset = pullOffset;
        // Mirrors animateToHeader toward 0; the post also forces the offset to 0, whatever frame
        // the animation last applied, before running the callback.
        final float endOffset = 0;
        Animation animation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                float offset = startOffset + (endOffset - startOffset) * interpolatedTime;
                PullToRefreshLottieView.this.setPullOffset((int) offset);
            }
        };
        animation.setInterpolator(new DecelerateInterpolator(1.2f));
        animation.setDuration(400);
        ready = false;
        startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setPullOffset(0);
                PullToRefreshLottieView.this.clearAnimation();
                listener.run();
                ready = true;
            }
        }, animation.getDuration());
    }

    /**
     * A changed offset relays out content and header at once, then reports the capped value to the
     * scroll listener.
     */
    public final void setPullOffset(int offset) {
        if (offset > header.getHeight())
            offset = header.getHeight();
        // An unmoved offset lays nothing out: laying the content out in place would take the
        // layout it has asked for (a list's new rows) without running it.
        if (offset == pullOffset)
            return;

        pullOffset = offset;

        layoutChildren(0, 0, getWidth(), getHeight());

        if (scrollListener != null) {
            scrollListener.onPullOffsetChanged(offset);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // While pulled, a plain FrameLayout pass would put the content back at the top, so the
        // shifted layout is reapplied; otherwise the parent lays out and the header keeps its
        // negative margin.
        if (pullOffset > 0) {
            layoutChildren(l, t, r, b);
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    /**
     * 刷新数据完成
     */
    public void finishRefresh() {
        finishRefresh(null);
    }

    public void finishRefresh(final Runnable runnable) {
        // Cleared first so a later release needs the full threshold again. Content scrolled away
        // from its top gets no slide: animations stop, the callback runs and ready is set at once.
        loading = false;
        if (getContentViewScrollY() > 0) {
            //内容已滚动，不需要回滚动画
            header.stopAnimations();
            if (runnable != null)
                runnable.run();
            ready = true;
            return;
        }
        animateToTop(new Runnable() {
            @Override
            public void run() {
                header.stopAnimations();
                if (runnable != null)
                    runnable.run();
            }
        });
    }


    /**
     * 按下拉偏移布局内容和头部
     * @param l
     * @param t
     * @param r
     * @param b
     */
    public final void layoutChildren(int l, int t, int r, int b) {
        View child = getContentView();
        if (child != null) {
            // Content moves down by pullOffset keeping its current width and height, left edge at
            // 0; a layout failure is ignored and the header is still placed.
            int top = pullOffset;
            int width = child.getWidth();
            int childHeight = child.getHeight();
            int bottom = childHeight + top;
            try {
                child.layout(0, top, width, bottom);
            } catch(IllegalStateException e) {
                //布局失败时忽略
            }
        }
        int headerHeight = getHeaderHeight();
        // The header's bottom edge is at pullOffset, so it slides in from above: offset 150 with a
        // 275px header gives top -125 and bottom 150.
        header.layout(0, -headerHeight + pullOffset, r - l, pullOffset);
        header.onPullProgress(pullOffset, settled);
    }

    public void setLottieAnimationView(String startAnim, String loopAnim) {
        this.header.setAnimations(startAnim, loopAnim);
    }

    /**
     * Header holding a full-width pull strip and a centred loading animation; it reads
     * pullListener and the outer header field, so it works only inside this view.
     */
    public class HeaderView extends FrameLayout {

        public LottieAnimationView pullAnimationView;
        public LottieAnimationView refreshAnimationView;
        /**
         * armed and reset make each threshold callback fire once per change: reached on the first
         * positive offset, lost on the first offset of 0 or less.
         */
        public boolean armed = false;
        public boolean reset = false;
        public float progress;
        public int framePixels;
        public int pullAnimationHeight;
        public int loadingSize;

        public HeaderView(Context context) {
            super(context);
            initViews();

            framePixels = dpToPx(context, 2);
            pullAnimationHeight = dpToPx(context, 5);
            loadingSize = dpToPx(context, 50);
        }

        public final void initViews() {
            pullAnimationView = new DMLottieAnimationView(getContext());
            pullAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(pullAnimationView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pullAnimationHeight));

            refreshAnimationView = new DMLottieAnimationView(getContext());
            addView(refreshAnimationView, new FrameLayout.LayoutParams(loadingSize, loadingSize));

        }

        public float getProgress() {
            return progress;
        }


        public void setAnimations(String startAnim, String loopAnim) {
            // Each animation is loaded by name from a zip asset; a failed load leaves that view's
            // current composition in place.
            LottieResult<LottieComposition> animation = LottieAssetLoader.fromAssetsZip(getContext(), startAnim);
            if (animation != null && animation.getValue() != null) {
                pullAnimationView.setComposition(animation.getValue());
                pullAnimationView.setRepeatCount(0);
            }

            animation = LottieAssetLoader.fromAssetsZip(getContext(), loopAnim);
            if (animation != null && animation.getValue() != null) {
                refreshAnimationView.setComposition(animation.getValue());
                refreshAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }


        }

        /**
         * 滑动中设置
         * @param yOffset
         * @param settled
         */
        public void onPullProgress(int yOffset, boolean settled) {
            invalidate();
            // Any positive offset counts as the threshold here, unlike the two-thirds test used on
            // release.
            if (yOffset > 0) {
                //滑动位置值大于0
                if (!armed) {
                    this.armed = true;
                    if (pullListener != null) {
                        pullListener.onPullThresholdReached();
                    }
                }
                this.reset = false;
                // Called on each positive layout; playRefreshAnimation returns early while either
                // view is animating, so a running sequence is not restarted.
                header.playRefreshAnimation();
            } else {
                if (!reset) {
                    this.reset = true;
                    if (pullListener != null) {
                        pullListener.onPullThresholdLost();
                    }
                    header.stopAnimations();
                }
                this.armed = false;
            }

        }

        /**
         * 设置位置索引帧
         * @param pixels
         */
        public void setFrameForOffset(int pixels) {
            pullAnimationView.setVisibility(View.VISIBLE);
            refreshAnimationView.setVisibility(View.GONE);
            int pullHeight = framePixels;

            // One frame per framePixels of offset, capped at 30: with 2px per frame, 50px gives
            // frame 25 and 100px gives 30.
            int frame = pixels / pullHeight < 30 ? pixels / pullHeight : 30;
            pullAnimationView.setFrame(frame);
        }


        /**
         * 播放动画
         */
        public void playRefreshAnimation() {
            if (pullAnimationView.isAnimating() || refreshAnimationView.isAnimating()) {
                return;
            }

            // Plays the one-shot pull animation from frame 45; when it ends the listener hides it
            // and starts the looping view from frame 1.
            pullAnimationView.setVisibility(View.VISIBLE);
            pullAnimationView.setFrame(45);
            pullAnimationView.resumeAnimation();
            pullAnimationView.removeAllAnimatorListeners();
            pullAnimationView.addAnimatorListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    pullAnimationView.setVisibility(View.GONE);
                    refreshAnimationView.setVisibility(View.VISIBLE);
                    refreshAnimationView.setFrame(1);
                    refreshAnimationView.resumeAnimation();
                }
            });

        }

        public void stopAnimations() {
            pullAnimationView.pauseAnimation();
            refreshAnimationView.pauseAnimation();
            pullAnimationView.setVisibility(View.GONE);
            refreshAnimationView.setVisibility(View.GONE);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {

            // A top of -t cancels the header's own top in its parent, pinning the strip to the
            // parent's top edge: with the header at -125 the strip starts 125px down inside it.
            pullAnimationView.layout(0, -t, r - l, pullAnimationHeight - t);

            int centerX = (r - l) / 2;
            int centerY = (b - t) / 2;
            refreshAnimationView.layout(centerX - loadingSize / 2, centerY - loadingSize / 2, centerX + loadingSize / 2, centerY + loadingSize / 2);
        }
    }

    /**
     * 下拉刷新监听
     */
    public interface PullListener {
        void onRefresh();

        void onPullThresholdLost();

        void onPullThresholdReached();
    }

    /**
     * 滑动监听
     */
    public interface PullScrollListener {
        void onPullOffsetChanged(int pullOffset);
    }
}
