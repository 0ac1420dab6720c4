/*
 * Shows a store-scene panel that the user can drag sideways to widen between minWidth and
 * maxWidth, and that springs back to minWidth when released. While the width changes, the store
 * image moves across and down and the title image shrinks and moves, both in proportion to how far
 * the width sits between the two bounds. onTouchEvent keeps the drag state in lastX, lastY,
 * pulling and clickPending. A release beyond 80% of maxWidth calls the pull listener, and a tap
 * with no drag calls performClick. setStoreSceneInfo sets the images and shadow colour and puts
 * both images at their minimum-width positions.
 */
package com.df.module.cms.views.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.framework.module.bean.cms.StoreSceneInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

import app.core.StoreInfoManager;

import config.AppConfigHolder;

import image.ImageLoader;

import app.media.ScreenDimens;

/**
 * 首页场景变更
 */
public class HomeSceneChangeView extends RelativeLayout {

    public static final String TAG = "HomeSceneChangeView";
    // 上一次的坐标
    public int lastX = 0;
    public int lastY = 0;
    // 控件
    public HomeSceneShadowView shadowView;
    public NetImageView storeImage;
    public NetImageView titleImage;
    // 手势比较数值
    public int touchSlop;
    // 展开和收起时的宽度,以及中间的距离
    public int shadowMargin;
    public int minWidth;
    public int maxWidth;
    // 图片尺寸
    public int storeImageWidth;
    public int storeImageHeight;
    public int titleImageWidth;
    public int titleImageHeight;

    // 是否监听点击事件
    public boolean pullEnabled;
    // 是否为点击
    public boolean clickPending;
    // 正在下拉
    public boolean pulling;

    public interface OnPullListener {
        /**
         * 下拉结束事件
         */
        void onPull();
    }

    public OnPullListener pullListener;

    public HomeSceneChangeView(@NonNull Context context) {
        this(context, null);
    }

    public HomeSceneChangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeSceneChangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    public void setPullEnabled(boolean pullEnabled) {
        this.pullEnabled = pullEnabled;
    }


    public void setPullListener(OnPullListener pullListener) {
        this.pullListener = pullListener;
    }


    /**
     * 向左拉动偏移间距
     */
    public final void adjustWidthByDelta(int deltaX) {
        // For example, with minWidth 100 and maxWidth 300: width 150 with delta -60 gives 90,
        // which is ignored, so the width stays 150. Width 150 with delta +200 gives 350, which is
        // clamped to 300.
        int preWidth = getLayoutParams().width;
        int afterWidth = preWidth + deltaX;
        // 不能超过最小值
        if (afterWidth < minWidth) {
            // The step is dropped rather than clamped to minWidth, so a fast leftward move can
            // leave the width above the minimum.
            return;
        }
        // 不能超过最大值
        if (afterWidth >= maxWidth) {
            afterWidth = maxWidth;
        }
        // 设置宽度
        setViewWidth(afterWidth);
    }

    /**
     * 设置view的宽度
     */
    public final void setViewWidth(int width) {
        // The change is posted to the message queue rather than applied at once, so each MOVE adds
        // its own pending update, applied in order.
        post(new Runnable() {
            @Override
            public void run() {
                getLayoutParams().width = width;
                // 设置商城左右平移
                applyStoreTranslation(HomeSceneChangeView.this, width);
                // 缩放文字
                applyTitleTransform(HomeSceneChangeView.this, width);
                requestLayout();
            }
        });
    }

    // 设置商城资源
    public static void applyStoreTranslation(HomeSceneChangeView view, int width) {
        view.updateStoreTranslation(width);
    }

    // 设置标题资源
    public static void applyTitleTransform(HomeSceneChangeView view, int width) {
        view.updateTitleTransform(width);
    }

    /**
     * 设置商城的平移
     */
    public final void updateStoreTranslation(int width) {

        // 距离左边
        int deltaDistance = width - minWidth;

        // 左侧占用的宽度
        int leftWidth = maxWidth - minWidth;

        // 比例
        float ratio = deltaDistance * 1.0f / leftWidth;

        int messageHeightSpace = getHeight() - (shadowMargin * 2) - ScreenDimens.getInstance().dp2;
        final float transferX = ScreenDimens.getInstance().dp15 + deltaDistance;
        final float transferY = messageHeightSpace * ratio;
        storeImage.setTranslationX(transferX);
        storeImage.setTranslationY(transferY);
    }


    /**
     * 文字缩放与平移
     */
    public final void updateTitleTransform(int width) {

        // 总的偏移量
        int leftWidth = maxWidth - minWidth;
        int transferWidth = width - minWidth;

        // 当前缩放比
        float ratio = transferWidth * 1.0f / leftWidth;

        float translationWidth = ScreenDimens.getInstance().dp10 - (ScreenDimens.getInstance().dp8 * ratio);
        float translationHeight = ScreenDimens.getInstance().dp48 - (ScreenDimens.getInstance().dp13 * ratio);
        float scaleRatio = (float) ((ratio * 0.3f) + 0.7);
        titleImage.setScaleX(scaleRatio);
        titleImage.setScaleY(scaleRatio);
        titleImage.setTranslationX(translationWidth);
        titleImage.setTranslationY(translationHeight);
    }

    // 获取X坐标
    public final int getEventX(MotionEvent ev) {
        // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel instead
        // of always down.
        return (int) (ev.getX() + 0.5f);
    }

    // 获取Y坐标
    public final int getEventY(MotionEvent ev) {
        return (int) (ev.getY() + 0.5f);
    }


    // 初始化控件
    public final void initViews() {
        View rootView = View.inflate(getContext(), R.layout.view_home_scene_change, this);
        shadowView = rootView.findViewById(R.id.home_scene_shadow_view);
        storeImage = rootView.findViewById(R.id.home_scene_store_view);
        titleImage = rootView.findViewById(R.id.home_scene_title_view);
        // 手势比较数值
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        shadowMargin = ScreenDimens.getInstance().sceneShadowMargin;
        minWidth = ScreenDimens.getInstance().sceneMinWidth;
        maxWidth = ScreenDimens.getInstance().sceneMaxWidth;
        // 图片尺寸
        storeImageWidth = ScreenDimens.getInstance().sceneStoreImageWidth;
        storeImageHeight = ScreenDimens.getInstance().sceneStoreImageHeight;
        titleImageWidth = ScreenDimens.getInstance().sceneTitleImageWidth;
        titleImageHeight = ScreenDimens.getInstance().sceneTitleImageHeight;
    }


    /**
     * 让宽度从当前宽度过度到最小宽度
     */
    public final void animateWidthFrom(int width) {
        // Unlike setViewWidth, each frame sets the width and both transforms right away. The move
        // back to minWidth always takes 400ms, whatever distance it covers.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(width, minWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int current = (int) animation.getAnimatedValue();
                getLayoutParams().width = current;
                // 设置商城左右平移
                applyStoreTranslation(HomeSceneChangeView.this, current);
                // 缩放文字
                applyTitleTransform(HomeSceneChangeView.this, current);
                requestLayout();
            }
        });
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pullEnabled) {
            return false;
        }
        int x = getEventX(ev);
        int y = getEventY(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = getEventX(ev);
                lastY = getEventY(ev);
                // Every gesture starts as a possible click until a move past the slop cancels it.
                clickPending = true;
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - lastX;
                int deltaY = y - lastY;
                // 水平滑动有效
                if (pulling || (Math.abs(deltaX) > touchSlop && Math.abs(deltaX) > Math.abs(deltaY))) {
                    lastX = x;
                    lastY = y;
                    adjustWidthByDelta(deltaX);
                    pulling = true;
                    clickPending = false;
                } else if (Math.abs(deltaY) > touchSlop) {
                    clickPending = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 正在拉伸
                if (pulling) {
                    // getMeasuredWidth still returns the width from the last layout pass, so the
                    // 80% check below sees the width reached by the pull. With maxWidth 300 the
                    // threshold is 240: release at 250 calls onPull, release at 230 does not.
                    animateWidthFrom(getMeasuredWidth());
                    pulling = false;
                    int totalLength = (int) (maxWidth * 0.8f);
                    if (getMeasuredWidth() > totalLength && pullListener != null) {
                        pullListener.onPull();
                    }
                } else {
                    // 没有拉伸, 且不是最小宽度, 执行伸缩动画
                    if (getMeasuredWidth() != minWidth) {
                        animateWidthFrom(getMeasuredWidth());
                    }
                    // 是点击事件
                    if (clickPending && ev.getAction() == MotionEvent.ACTION_UP) {
                        // Only an UP with no pull counts as a click.
                        return performClick();
                    }
                }
                // UP and CANCEL are always consumed here; DOWN and MOVE go on to the superclass.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // 返回默认在线商城图标
    private int getDefaultStoreRes() {
        // When the scene info is null, this chooses the bundled store image for the online or the
        // offline scene.
        if (StoreInfoManager.getInstance().isOnlineScene()) {
            return R.drawable.ic_scene_online_store;
        } else {
            return R.drawable.ic_scene_offline_store;
        }
    }


    // 返回默认在线标题文字图标
    private int getDefaultTitleRes() {
        if (StoreInfoManager.getInstance().isOnlineScene()) {
            return R.drawable.ic_scene_online_title;
        } else {
            return R.drawable.ic_scene_offline_title;
        }
    }


    public void setStoreSceneInfo(StoreSceneInfo storeSceneInfo) {
        // 设置底色, 使用默认数据
        if (storeSceneInfo == null) {

            // 设置阴影颜色
            shadowView.setColorRadius("#ECECEC", shadowMargin);

            // 设置默认资源
            storeImage.setImageUrl(ImageLoader.getResourceUrl(AppConfigHolder.getInstance().getCartPageView().getResourcePackageName(), getDefaultStoreRes()), storeImageWidth, storeImageHeight);

            // 设置默认标题
            titleImage.setImageUrl(ImageLoader.getResourceUrl(AppConfigHolder.getInstance().getCartPageView().getResourcePackageName(), getDefaultTitleRes()), titleImageWidth, titleImageHeight);
        } else {

            // 设置阴影颜色
            shadowView.setColorRadius(storeSceneInfo.bakColor, shadowMargin);

            // 设置商城形象
            storeImage.setImageUrl(storeSceneInfo.icon, storeImageWidth, storeImageHeight);

            // 设置标题
            titleImage.setImageUrl(storeSceneInfo.fontImg, titleImageWidth, titleImageHeight);
        }
        // Resets both images to their minimum-width positions, whatever the current width is.
        updateStoreTranslation(minWidth);
        updateTitleTransform(minWidth);
    }
}
