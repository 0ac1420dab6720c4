/*
 * Shows a full-screen overlay that pages through a list of product images and videos, fading its
 * background to black when it opens and back to transparent when it closes. show() stores the
 * list, installs a fresh WarePagerAdapter and a page listener, then moves to the start index. The
 * adapter builds a PhotoView for each image item and wraps the one shared video player in a
 * container that is inflated once, for video items. Each page selection goes through
 * updateMediaForPosition, which prepares, resumes or pauses that shared player and toggles the
 * add-to-cart button; requestClose() plays the exit animation, detaches the player and reports the
 * last page and the hidden state to the registered listeners.
 */
package com.df.module.garvovo.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.toast.CommonToast;
import app.util.DensityUtils;
import com.df.framework.BasePage;
import com.df.framework.module.bean.ware.WareImgVO;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.utils.view.HackyViewPager;
import com.priberix.media.picker.view.photoview.PhotoView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.media.WareBannerVideoPlayer;
import com.df.module.garvovo.media.WareBannerVideoPlayerController;
import config.AppConfigHolder;
import image.ImageLoader;
import garvovo.binding.ViewGarvoVoWatcherBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【商详 - 图片/视频大图查看器】
 * <p>
 * 覆盖在商品详情页内容之上，用于全屏预览商品图片或播放商品视频。
 * <p>
 * 图片预览：
 * - HackyViewPager 加载大图，左右滑动切换，带页码指示器（NumberIndicator）
 * - 使用 PhotoView 显示图片，点击图片关闭查看器
 * <p>
 * 视频播放：
 * - 使用 WareBannerVideoPlayer 播放商品视频并显示封面图
 * - 滑动切换到视频页时恢复播放，滑到图片页时暂停
 * - 切换到视频页时显示添加购物车按钮
 * <p>
 * 入场/退场动画：
 * - 入场：背景从透明渐变为黑色，并播放内容视图入场动画
 * - 退场：背景恢复透明，播放退场动画后隐藏查看器
 */
public class ImageDetailWatcher extends FrameLayout {

    /**
     * Stored by init and used later to build the video controller.
     */
    public Context context;

	/**
	 * Set by show(); until then it is null and status bar font changes are skipped.
	 */
	public BasePage page;

    public ViewGarvoVoWatcherBinding binding;

    public HackyViewPager viewPager;        // 图片/视频轮播器
    public NumberIndicator numberIndicator; // 页码指示器（如 "3/10"）

    public View cartView;                   // 「添加购物车」按钮（视频页时显示）
    public View backButton;

    public int startIndex;                  // 打开查看器时的起始页索引
    public int currentPosition;             // 当前滑到的页码

    /**
     * Null until show() runs; getCount, destroyItem, updateMediaForPosition and
     * updateIndicatorVisibility all read it, so none of them may run before show().
     */
    public ArrayList<WareImgVO> wareImages;        // 图片/视频列表
    public RelativeLayout videoContainer;       // 视频容器布局
    public RelativeLayout videoRoot;            // 视频区域根布局
    /**
     * One player shared by every video page: it can be injected through setNcVideoPlayer, or
     * instantiateItem creates it the first time a video page is built.
     */
    public WareBannerVideoPlayer videoPlayer;            // 视频播放器实例
    public ViewPager.OnPageChangeListener pageChangeListener;    // 外部监听，关闭时回传当前页码
    /**
     * Kept so that a second show() can remove the previous listener before adding a new one;
     * otherwise each selection would be handled once per earlier show.
     */
    private ViewPager.OnPageChangeListener watcherPageListener; // 本查看器添加到 ViewPager 的页面监听
    public int screenWidth;                    // 屏幕宽度（用于图片加载尺寸和视频区域尺寸）
    /**
     * Mirrors the last color passed to the overridden setBackgroundColor, so
     * animateBackgroundColor can start from it and skip fades that change nothing.
     */
    public int backgroundColor = 0;            // 当前背景色（0=透明, -16777216=黑色）
    public ValueAnimator bgAnimator;            // 背景色渐变动画

    public OnShowStateListener showStateListener; // 显示/隐藏状态监听
    /**
     * Interpolates each ARGB channel linearly and truncates toward zero; for example, fraction 0.5
     * from 0x00000000 to 0xFF000000 gives alpha (int)(0 + 255 * 0.5) = 127 and RGB 0.
     */
    public final TypeEvaluator<Integer> colorEvaluator = new TypeEvaluator<Integer>() {
        @Override
        public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
            int startColor = startValue;
            int endColor = endValue;
            return Color.argb((int) (Color.alpha(startColor) + (Color.alpha(endColor) - Color.alpha(startColor)) * fraction),
                    (int) (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * fraction),
                    (int) (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * fraction),
                    (int) (Color.blue(startColor) + fraction * (Color.blue(endColor) - Color.blue(startColor))));
        }
    };

    private void setStatusBarDarkFont(boolean darkFont) {
	    if (page != null) {
	        page.setStatusBarDarkFont(darkFont);
        }
    }

	/**
	 * Fades from the current color to targetColor over 300 ms and returns at once if they already
	 * match. A running fade is cancelled first so two animators never write the color together,
	 * and because startColor is read at call time, an interrupted fade reverses from its mid-way
	 * color. Each frame goes through the overridden setBackgroundColor, which keeps
	 * backgroundColor current.
	 */
	public final void animateBackgroundColor(int targetColor) {
        if (targetColor == backgroundColor) return;
        if (bgAnimator != null) bgAnimator.cancel();
        final int startColor = backgroundColor;
        // The animator only produces a 0..1 fraction; colorEvaluator turns it into the actual
        // color on each frame.
        bgAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        bgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                ImageDetailWatcher.this.setBackgroundColor(colorEvaluator.evaluate(fraction, startColor, targetColor));
            }
        });
        bgAnimator.start();
    }

    /**
     * Forwards the click to videoAddCartListener with cartView as the argument instead of the
     * clicked view, and does nothing when no listener is set.
     */
    public void onVideoAddCartClick(View view) {
	    if (videoAddCartListener != null) {
	        videoAddCartListener.onClick(cartView);
        }
    }
	public View.OnClickListener videoAddCartListener;
	public void setVideoAddCartListener(View.OnClickListener listener) {
	    this.videoAddCartListener = listener;
    }

    // 图片适配器，管理 PhotoView（图片）和视频播放器的滑动显示
    public class WarePagerAdapter extends PagerAdapter {

        /**
         * Belongs to each adapter instance, and show() creates a new adapter each time, so the
         * entrance fade runs once per show(), on the first page built.
         */
        public boolean initialized; // 标记是否已完成首次初始化（用于触发入场动画）

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view;
            WareImgVO image = wareImages.get(position);
            if (image.isVideoType()) {
                // 视频类型：复用或新建视频播放器
                WareBannerVideoPlayer player;
                // The player is created here only when none was injected and no earlier video page
                // created it.
                if (videoPlayer == null) {
	                videoPlayer = new WareBannerVideoPlayer(container.getContext());
                    player = videoPlayer;
                } else {
                    player = videoPlayer;
                    if (player.getParent() != null) {
                        ((ViewGroup)player.getParent()).removeView(player);
                    }
                }
                view = wrapInVideoContainer(container.getContext(), player);
            } else {
                // 图片类型：使用 PhotoView 显示
                final PhotoView photoView = new PhotoView(container.getContext());
                ImageLoader.getInstance().loadWithSize(image.url, screenWidth, screenWidth, new ImageLoader.ImageLoadCallback<Bitmap>() {
	                @Override
	                public void onStart() {

	                }

	                @Override
	                public void onSuccess(Bitmap data) {
		                // The bitmap may arrive after the page is gone; it is applied only when
		                // present and not recycled.
		                if (data != null && !data.isRecycled()) {
			                photoView.setImageBitmap(data);
		                }
	                }
                });
                view = photoView;
                photoView.setOnViewTapListener(new PhotoView.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        requestClose();
                    }
                });
                photoView.setOnPhotoTapListener(new PhotoView.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView view, float x, float y) {
                        requestClose();
                    }
                });
            }
            // Each page is added to the pager filling its full width and height.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 首次添加时渐显整个 ViewPager 及触发背景色动画
            if (!initialized) {
                initialized = true;
                fadeInView(viewPager);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (position < 0 || position >= wareImages.size()) {
                return;
            }
            WareImgVO image = wareImages.get(position);
            if (image.isVideoType()) {
                return;
            }
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return wareImages.size();
        }
    }

    /**
     * 将视频播放器 View 包装进视频容器布局中（容器布局首次使用时加载）。
     * 点击返回按钮或视频根布局时，若视频处于全屏则退出全屏。
     *
     * @param c     Context
     * @param video 视频播放器的原始 View
     */
    public final RelativeLayout wrapInVideoContainer(Context c, View video) {
        // The container is inflated once and then reused for every video page.
        if (videoContainer == null) {
            videoContainer = (RelativeLayout) inflate(c, R.layout.ware_video_container, null);
            videoRoot = videoContainer.findViewById(R.id.view_root);
            backButton = videoContainer.findViewById(R.id.back);
            backButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button and the video root both act only while the player is full
                    // screen; otherwise taps on them do nothing.
                    if (videoPlayer.isFullScreen()) {
                        videoPlayer.exitFullScreen();
                    }
                }
            });
            videoRoot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoPlayer.isFullScreen()) {
                        videoPlayer.exitFullScreen();
                    }
                }
            });
        }
        // The reused container must leave its previous parent before the adapter adds it to the
        // pager again.
        if (videoContainer.getParent() != null) {
            ((ViewGroup)videoContainer.getParent()).removeView(videoContainer);
        }
        videoRoot.setGravity(Gravity.CENTER);
        // The player is laid out as a centered square with screenWidth on each side.
        videoRoot.addView(video, new ViewGroup.LayoutParams(screenWidth, screenWidth));
        return videoContainer;
    }

    /**
     * 外部返回键处理：如果查看器正在显示，则关闭它并返回 false；
     * 否则返回 true。
     */
    public boolean onBackPressed() {
	    // Visibility serves as the open flag; during the exit animation the overlay stays VISIBLE
	    // until the animation ends, so a press in that time calls requestClose again.
	    if (getVisibility() == View.VISIBLE) {
	        this.requestClose();
            return false;
        } else {
	        return true;
        }
    }

    /**
     * 根据当前滑到的页位置，控制视频播放/暂停。
     * - 如果当前页为视频页：显示购物车按钮，若播放器闲置或出错则加载视频，若已暂停且非滑动暂停则恢复播放
     * - 如果当前页为图片页：隐藏购物车按钮，暂停正在播放的视频
     * @param position 当前页索引
     */
    public final void updateMediaForPosition(int position) {
        // 边界检查
        if (position < 0 || position >= wareImages.size()) {
            return;
        }
        // With no player yet, nothing here changes, including the cart button, so it keeps the
        // state show() gave it.
        if (videoPlayer == null) {
            return;
        }

        WareImgVO image = wareImages.get(position);
        if (image.isVideoType()) {
	        setCartViewVisiable(true);
            // An idle or failed player has no usable source, so it gets a new source, a new
            // controller with an empty title, and a cover image that is loaded asynchronously.
            if (videoPlayer.isIdle() || videoPlayer.isError()) {
                // The video URL is passed through the configured cache proxy instead of being
                // played directly.
                String url = AppConfigHolder.getInstance().getCartPageView().getCacheProxy().getPlayUrl(image.videoUrl);
                videoPlayer.setUp(url, null);
                WareBannerVideoPlayerController controller = new WareBannerVideoPlayerController(context);
                controller.setTitle("");
                videoPlayer.setController(controller);

                ImageLoader.getInstance().loadImage(image.url, new ImageLoader.ImageLoadCallback<Bitmap>() {
	                @Override
	                public void onStart() {

	                }

	                @Override
	                public void onSuccess(Bitmap data) {
		                controller.getCoverView().setScaleType(ImageView.ScaleType.FIT_CENTER);
		                controller.getCoverView().setImageBitmap(data);
	                }
                });
            } else if (videoPlayer.isPaused() && !videoPlayer.isPauseByScroll()) {
                videoPlayer.restart();
            }
            videoPlayer.setPauseByScroll(false);
        } else {
            setCartViewVisiable(false);
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                // Marks this pause as caused by paging away, which the video branch above reads
                // when the user returns.
                videoPlayer.setPauseByScroll(true);
                videoPlayer.pause();
            }
        }
    }

    // ==================== 构造方法 ====================

    public ImageDetailWatcher(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ImageDetailWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageDetailWatcher(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化视图：加载布局、配置 ViewPager 和指示器。
     * 设置图片间距，隐藏指示器和查看器，并获取屏幕宽度（用于视频区域和图片加载）。
     */
    public final void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_garvovo_watcher, this, true);
        binding.setWatcher(this);
        viewPager = binding.imageViewPager;
        numberIndicator = binding.numIndicator;
        cartView = binding.gradientButton;
		// Leaves a 10dp gap between neighbouring pages while swiping.
		viewPager.setPageMargin(DensityUtils.dpToPx(getContext(), 10));
		numberIndicator.setVisibility(View.GONE);
        setVisibility(GONE);

		screenWidth = DensityUtils.getScreenWidth(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
		// Stops a background fade that would otherwise keep updating a detached view; the field is
		// cleared so the next fade creates a new animator.
		if (bgAnimator != null) bgAnimator.cancel();
		bgAnimator = null;
    }

    /**
     * 监听购物车更新事件：查看器显示时，商品加入购物车后弹出提示。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdateEvent event) {
        // The toast appears only while the overlay is visible and only for add events.
        if (getVisibility() == VISIBLE && event.type == CartUpdateEvent.TYPE_ADD) {
			CommonToast.showSuccess(getContext(), "商品已添加到购物车", Toast.LENGTH_SHORT);
        }
    }


    /**
     * 外部调用入口：显示图片/视频查看器。
     *
     * @param page        所在页面（用于切换状态栏字体颜色）
     * @param index       起始页索引
     * @param images      图片/视频列表
     * @param pageChanged 外部页面监听
     */
    public void show(BasePage page, final int index, ArrayList<WareImgVO> images, ViewPager.OnPageChangeListener pageChanged) {
        this.page = page;
        // 保存参数
        startIndex = index;
        wareImages = images;
        pageChangeListener = pageChanged;
        // 设置视图可见，切换视频播放器模式
        setVisibility(VISIBLE);
		// Puts the shared player into the viewer mode; requestClose sets it back to mode 10.
		if (videoPlayer != null) videoPlayer.setCurrentMode(11);
		// 设置适配器
        viewPager.setAdapter(new WarePagerAdapter());
        // 添加页面切换监听
        if (watcherPageListener != null) {
            viewPager.removeOnPageChangeListener(watcherPageListener);
        }
        watcherPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            // 页面选中后的回调
            @Override
            public void onPageSelected(int position) {
                numberIndicator.setCurrentNumber(position);
                updateMediaForPosition(position);
                // 记录当前页码，关闭时回传给外部
                currentPosition = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(watcherPageListener);
        // setCurrentItem triggers onPageSelected only when the item changes; for example, a fresh
        // adapter at item 0 with startIndex 0 fires no callback, so the position and media are
        // updated by hand.
        int previousItem = viewPager.getCurrentItem();
        viewPager.setCurrentItem(startIndex);
        if (viewPager.getCurrentItem() == previousItem) {
            currentPosition = previousItem;
            updateMediaForPosition(previousItem);
        }
        // 展示下标
        numberIndicator.setTotal(wareImages.size());
        numberIndicator.setCurrentNumber(startIndex);
        updateIndicatorVisibility(true);
        // Guards the start index before reading the list; wareImages and images are the same list
        // here.
        if (startIndex < images.size()) {
	        setCartViewVisiable(wareImages.get(startIndex).isVideoType());
        }
	    if (showStateListener != null) {
		    showStateListener.onShowStateChanged(true);
	    }
    }

    /**
     * With a non-empty list, force decides between visible and gone; an empty list always hides
     * the indicator.
     */
    public final void updateIndicatorVisibility(boolean force) {
	    int size = wareImages.size();

	    if (size > 0) {
		    numberIndicator.setVisibility(force ? View.VISIBLE : View.GONE);
	    } else {
		    numberIndicator.setVisibility(GONE);
	    }
    }

    // ==================== 动画方法 ====================

    /**
     * 渐显动画（入场）：背景渐变为黑色，并对内容视图播放入场动画。
     * 动画期间隐藏页码指示器，动画结束后恢复显示。
     */
    public final void fadeInView(final View view) {

        animateBackgroundColor(0xFF000000);
        final Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.view_translate_alpha_animtion_int);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

	            updateIndicatorVisibility(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

	            updateIndicatorVisibility(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The view is made visible before the animation starts so the entrance is seen.
        view.setVisibility(VISIBLE);
        view.startAnimation(a);
	    setStatusBarDarkFont(false);
    }

    /**
     * 渐隐动画（退场）：隐藏购物车按钮，背景恢复透明，并对内容视图播放退场动画。
     * 动画期间隐藏页码指示器，动画结束后设 GONE。
     */
    public final void fadeOutView(final View view) {
		setCartViewVisiable(false);

        animateBackgroundColor(0x00000000);
        final Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.view_translate_alpha_animtion_out);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

	            updateIndicatorVisibility(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // This hides the whole watcher, not only the animated view; the indicator stays
                // hidden until show() turns it on again.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(a);
	    setStatusBarDarkFont(true);
    }

    /**
     * 记录当前背景色，供背景色渐变动画作为起始色使用。
     */
    @Override
    public void setBackgroundColor(int color) {
        // Every color change, including each animation frame, updates the tracked color before
        // applying it.
        backgroundColor = color;
        super.setBackgroundColor(color);
    }

	public void setCartViewVisiable(boolean visible) {
		if (cartView != null) {
			if (visible) {
				cartView.setVisibility(VISIBLE);
			} else {
				cartView.setVisibility(GONE);
			}
		}
	}

	/**
	 * An injected player is used by instantiateItem instead of a new one and is switched into the
	 * viewer mode at once.
	 */
	public void setNcVideoPlayer(WareBannerVideoPlayer player) {
        this.videoPlayer = player;
	    if (player != null) player.setCurrentMode(11);
    }

	public interface OnShowStateListener {
		void onShowStateChanged(boolean isShow);
	}

	public void setShowStateChangeListener(OnShowStateListener showStateChangeListener) {
		this.showStateListener = showStateChangeListener;
	}

	/**
	 * This value is what requestClose reports to pageChangeListener.
	 */
	public void setCurrentPosition(int position) {
		currentPosition = position;
	}


    // ==================== 关闭方法 ====================

    /**
     * 关闭查看器：执行渐隐动画 + 移除视频播放器 + 触发外部回调。
     * 外部页面通过 pageChangeListener 接收最终停留的页码。
     */
    public final void requestClose() {
		// The exit fade starts first; the player is then detached and set to mode 10, so it has no
		// parent the next time it is placed. The external listener then receives the last selected
		// position as a page selection, followed by the hidden state.
		fadeOutView(viewPager);
        if (videoPlayer != null) {
	        videoPlayer.setCurrentMode(10);
	        if (videoPlayer.getParent() != null) {
		        ((ViewGroup)videoPlayer.getParent()).removeView(videoPlayer);
            }
        }
        if (pageChangeListener != null) {
	        pageChangeListener.onPageSelected(currentPosition);
        }
	    if (showStateListener != null) {
		    showStateListener.onShowStateChanged(false);
	    }
    }

}
