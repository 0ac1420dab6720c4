/*
 * Shows the splash pages supplied by a subclass in a ViewPager, with one indicator dot per page,
 * an optional skip button with a four second countdown, and a single shared SplashAdVideoPlayer
 * for pages whose data type is 2. onViewCreated finds the player first and then builds the pager,
 * because building it already starts the video of page 0. mPreSelectedId, currentPageTime and
 * isSkipClicked are shared by the pager listener, the countdown and the skip handlers. A skip is
 * reported through onSkipClick from the skip button, from the countdown ending, from swiping past
 * the last page, or from a lone page's video ending.
 */
package com.wm.priberix.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.track.AdTracker;
import app.util.DensityUtils;

import com.df.framework.module.bean.app.WelcomePage;
import com.df.framework.views.NetImageView;
import com.cysaria.sdk.R;
import com.wm.priberix.splash.SplashAdVideoPlayer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * BaseSplashFragment 注意：
 * 1、xml布局中需要有 ViewStub，id为R.id.stub_skip,以便于在Activity中动态加载 跳过按钮的布局
 * 2、xml布局中需要有 ViewPager，id为：R.id.splash_pager,以便于用SplashAdapter填充界面
 *
 */
public class BaseSplashFragment extends Fragment implements
        View.OnClickListener {
    /**
     * Page content views that implement this are told by onPageSelected when they leave or become
     * the selected page.
     */
    public interface IPagerViewState {
        public void onViewSelected();
        public void onViewUnSelected();
    }

    /**
     * Counts down from 4000 ms in 100 ms ticks but rewrites the label only when the rounded
     * seconds change. For example, a tick at 3450 ms gives 3.45, which rounds to 3 and shows "3s".
     */
    public class SplashCountDownTimer extends CountDownTimer {
        private WeakReference<TextView> tvReference;

        /**
         * Starting at 0 makes the first tick (about 3900 ms, rounding to 4) differ and write "4s"
         * at once.
         */
        private int secondsLeft = 0;

        public SplashCountDownTimer(TextView tv) {
            super(DateUtils.SECOND_IN_MILLIS * 4, DateUtils.SECOND_IN_MILLIS / 10);
            // Only a weak reference is held, so get() can return null once the label is gone; both
            // callbacks check for that.
            tvReference = new WeakReference<TextView>(tv);
            secondsLeft = 0;
        }

        @Override
        public void onFinish() {
            TextView tv = tvReference.get();
            if (tv != null) {
                tv.setText("0s");
            }
            // When time runs out, the current page is skipped automatically unless a skip was
            // already recorded in isSkipClicked. The index is checked against the adapter first.
            if (!isSkipClicked && mPreSelectedId < adapter.getCount() && adapter.getItemByPosition(mPreSelectedId) != null) {
                // The shown duration is the time since the current page was selected, and false
                // marks the skip as automatic rather than clicked.
                onSkipClick(mPreSelectedId, System.currentTimeMillis() - currentPageTime, adapter.getItemByPosition(mPreSelectedId).data, false);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // After a skip, the label freezes at its last value.
            if (isSkipClicked) {
                return;
            }
            float secondsUntilFinished = (float) millisUntilFinished / DateUtils.SECOND_IN_MILLIS;
            if (Math.round(secondsUntilFinished) != secondsLeft) {
                secondsLeft = Math.round(secondsUntilFinished);
                TextView tv = tvReference.get();
                if (tv != null) {
                    tv.setText(secondsLeft + "s");
                }
            }
        }
    }

    /**
     * Pairs a prebuilt page view with its WelcomePage. The data's lastPausePosition also serves as
     * the video resume point, and Integer.MAX_VALUE marks a video that has played to its end.
     */
    public class ContentItem {
        public View mContentView;
        public WelcomePage data;

        public ContentItem(FrameLayout contentView, WelcomePage img) {
            mContentView = contentView;
            data = img;
        }
    }

    /**
     * 这个是适配器选项卡
     */
    public class SplashAdapter extends PagerAdapter {
        ContentItem[] mItems;
        public SplashAdapter(Context context, ContentItem[] items) {
            super();
            // A null array is rejected here, so mItems is never null after construction.
            if (items == null) {
                throw new RuntimeException("items is null!!!!");
            }
            this.mItems = items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mItems == null ? 0 : mItems.length;
        }

        /**
         * Returns null for any index outside 0..count-1, which lets callers pass a stale index
         * without a bounds error.
         */
        public ContentItem getItemByPosition(int pos) {
            if (pos >= 0 && pos < getCount()) {
                return mItems[pos];
            }

            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The adapter creates no views; it reuses the view the subclass built for this
            // position. It adds that view to the pager, wires its click and loads a preview.
            final ContentItem item = mItems[position];

            // make pager
            ((ViewPager) container).addView(item.mContentView, 0);
            item.mContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The duration is taken when the click happens, measured from the current
                    // page's selection time.
                    onItemClick(position, System.currentTimeMillis() - currentPageTime, item.data);
                }
            });

            // load content pager
            String fileName = item.data.getLocalPath();
            // With an empty local path no preview is loaded, and the image view keeps its layout
            // visibility.
            if (!TextUtils.isEmpty(fileName)) {
                NetImageView iv = (NetImageView) item.mContentView.findViewById(R.id.iv_netImageView);
                // type 2 是视频
                if (item.data.getType() == 2) {
                    // For a video page the preview is the frame at time 0. A RuntimeException from
                    // the retriever leaves the image unset, and the retriever is released in every
                    // case.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try {
                        media.setDataSource(fileName);
                        //获取第一帧图像的bitmap对象
                        startBitmap = media.getFrameAtTime(0);
                        iv.setImageBitmap(startBitmap);
                    } catch (RuntimeException e) {
                    } finally {
                        try {
                            media.release();
                        } catch (IOException e) {
                        }
                    }
                } else {
                    File imgFile = new File(fileName);
                    if (imgFile.exists() && imgFile.length() > 0) {
                        final int width = DensityUtils.getScreenWidth(BaseSplashFragment.this.getContext());
                        final int height = DensityUtils.getScreenHeight(BaseSplashFragment.this.getContext());
                        iv.setImageUrl("file://" + fileName, width, height);
                    }
                }
                // The image view is shown whenever a path exists, even if no image could be loaded
                // into it.
                iv.setVisibility(View.VISIBLE);
            }

            // The view itself is the page key, which isViewFromObject matches by identity.
            return item.mContentView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private ViewPager viewPager;
    private SplashAdapter adapter;
    /**
     * Index of the selected page. It starts at 0 to match setCurrentItem(0) in initViewPager.
     */
    private int mPreSelectedId = 0;
    private SplashCountDownTimer countDownTimer;
    protected boolean isSkipClicked;

    /**
     * Time the current page became visible. Every showDuration passed to the hooks is measured
     * from it.
     */
    private long currentPageTime;
    /**
     * Set while the user drags on the last page without it moving, that is, pulls past the end.
     */
    private boolean canJumpPage;
    private boolean isDragPage;
    /**
     * Tied to the looper of the thread that creates the fragment. Every pending callback is
     * dropped in onDestroyView.
     */
    private Handler mHandler = new Handler();
    /**
     * The skip layout inflated from the ViewStub, or null before initSkipView.
     */
    private View realView;
    private SplashAdVideoPlayer videoPlayer;
    // The page whose video the player was last set up with.
    private ContentItem videoItem;
    private Bitmap startBitmap;
    /**
     * Last frame of the current video, read in onPrepared and shown when playback completes if the
     * player returns no frame.
     */
    private Bitmap endBitmap;
    private ImageView ivVolume;

    private void hideSkip() {
        if (realView != null) {
            realView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the adapter from getDisplayChildView, adds the dots, installs the page listener, and
     * then performs by hand the selection work that the listener does not do for page 0.
     */
    private void initViewPager(View view) {

        LayoutInflater inflater = getActivity().getLayoutInflater();

        viewPager = (ViewPager) view.findViewById(R.id.splash_pager);
        // Keeps two pages on each side instantiated, so their previews load before they are swiped
        // in.
        viewPager.setOffscreenPageLimit(2);
        adapter = new SplashAdapter(getActivity(), getDisplayChildView(inflater, viewPager));
        viewPager.setAdapter(adapter);

        final int count = adapter.getCount();
        // With zero or one page, the indicator panel is removed from its parent rather than
        // hidden.
        final boolean isOnlyOne = count <= 1;

        // make dot
        final ViewGroup indexPanel = (ViewGroup) view.findViewById(R.id.splash_index_panel);
        if (isOnlyOne) {
            ((ViewGroup) indexPanel.getParent()).removeView(indexPanel);
        } else {
            indexPanel.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; ++i) {
                // One dot per page, appended in order, so child i of the panel is the dot for page
                // i, as onPageSelected relies on.
                inflater.inflate(R.layout.base_splash_dot, indexPanel, true);
            }
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // This only matters on the last page during a drag. On the last of three pages,
                // pulling left cannot move the pager, the offset stays 0 and canJumpPage becomes
                // true. Any offset clears it again.
                if (isLastPage() && isDragPage) {
                    if (positionOffsetPixels == 0) {
                        canJumpPage = true;
                    } else {
                        canJumpPage = false;
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // Reselecting the current page does nothing, so the setCurrentItem(0) call below
                // triggers none of this.
                if (position == mPreSelectedId) return;

                // Runs before mPreSelectedId is updated, so the outgoing page is still the one at
                // mPreSelectedId.
                startOrResumeVideoIfNeeded(adapter.getItemByPosition(mPreSelectedId), adapter.getItemByPosition(position));

                if (!isOnlyOne) {
                    if (mPreSelectedId != -1) {
                        ImageView preDot = (ImageView) indexPanel.getChildAt(mPreSelectedId);
                        if (preDot != null) {
                            preDot.setImageResource(R.drawable.as_dot_normal);
                        }
                    }

                    ImageView curDot = (ImageView) indexPanel.getChildAt(position);
                    if (curDot != null) {
                        curDot.setImageResource(R.drawable.as_dot_pressed);
                    }
                }

                if (mPreSelectedId != -1) {
                    ContentItem item = adapter.getItemByPosition(mPreSelectedId);
                    if (item != null) {
                        View preView = item.mContentView;
                        if (preView != null && preView instanceof IPagerViewState) {
                            ((IPagerViewState) preView).onViewUnSelected();
                        }
                    }
                }

                ContentItem item = adapter.getItemByPosition(position);
                if (item != null) {
                    View view = item.mContentView;
                    if (view != null && view instanceof IPagerViewState) {
                        ((IPagerViewState) view).onViewSelected();
                    }
                    // Logs a page view with the page's wid, action, the "start" tag and its
                    // position.
                    new AdTracker(getContext()).trackActivityPv(item.data.getWid(), item.data.getAction(), "start", position);
                }

                mPreSelectedId = position;
                currentPageTime = System.currentTimeMillis();

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a drag that pulled past the last page settles, it counts as a clicked skip
                // of the last page.
                if (state == ViewPager.SCROLL_STATE_IDLE && canJumpPage && mPreSelectedId < adapter.getCount() && adapter.getItemByPosition(mPreSelectedId) != null) {
                    onSkipClick(mPreSelectedId, System.currentTimeMillis() - currentPageTime, adapter.getItemByPosition(mPreSelectedId).data, true);
                }
                // Recorded after the check above, so isDragPage tells onPageScrolled whether the
                // next scroll comes from a finger.
                isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;

            }
        });

        viewPager.setCurrentItem(0);
        currentPageTime = System.currentTimeMillis();
        // Page 0 never passes through onPageSelected, so its page view, pressed dot and video
        // start are done here.
        if (adapter.getCount() > 0) {
            ContentItem item = adapter.getItemByPosition(0);
            new AdTracker(getContext()).trackActivityPv(item.data.getWid(), item.data.getAction(), "start", 0);
        }
        if (!isOnlyOne) {
            ((ImageView) indexPanel.getChildAt(0)).setImageResource(R.drawable.as_dot_pressed);
        }
        startOrResumeVideoIfNeeded(null, adapter.getItemByPosition(0));
    }

    private boolean isLastPage() {
        return mPreSelectedId == adapter.getCount() - 1;
    }
    /**
     * Shows the off icon and switches to the on icon only while the player is not muted.
     */
    private void refreshVolumeView() {
        ivVolume.setImageResource(R.drawable.ad_volume_off);
        if (!videoPlayer.isMute()) {
            ivVolume.setImageResource(R.drawable.ad_volume_on);
        }
    }
    /**
     * 初始化跳过倒计时
     *
     */
    public void initSkipView(boolean isShowCount) {
        final View view = getView();
        if (view == null) {
            return;
        }

        ViewStub skipStab = (ViewStub) view.findViewById(R.id.stub_skip);
        skipStab.setLayoutResource(R.layout.base_splash_skip);
        realView = skipStab.inflate();

        TextView tvTime = (TextView) realView.findViewById(R.id.splash_skip_time_count);

        if (isShowCount) {
            tvTime.setVisibility(View.VISIBLE);
            countDownTimer = new SplashCountDownTimer(tvTime);
            countDownTimer.start();
        } else {
            tvTime.setVisibility(View.GONE);
            TextView tvContent = (TextView) realView.findViewById(R.id.splash_skip_textview);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        }

        RelativeLayout btnSkip = (RelativeLayout) realView.findViewById(R.id.btn_skip);
        // Taps on the skip button go to onClick of this fragment.
        btnSkip.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.btn_skip) {
            // Reports a clicked skip of the selected page, guarded against an index the adapter
            // lacks.
            if (mPreSelectedId < adapter.getCount() && adapter.getItemByPosition(mPreSelectedId) != null) {
                onSkipClick(mPreSelectedId, System.currentTimeMillis() - currentPageTime, adapter.getItemByPosition(mPreSelectedId).data, true);
            }
        }
    }

    /**
     * Subclasses must override this to return the pages; initViewPager calls it during
     * onViewCreated.
     */
    public ContentItem[] getDisplayChildView(LayoutInflater inflater, ViewPager viewPager) {
        throw new RuntimeException("  you must give some view for display ");
    }

    /**
     * 默认显示 跳过
     */
    public boolean isShowSkip() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_splash, container, false);
    }
    @Override
    public void onDestroyView() {
        // Stops the countdown and drops pending posts, such as frame captures and the delayed
        // alpha change, so none of them runs after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The player and volume view must be found before initViewPager, which starts page 0's
        // video.
        initVideView(view);
        initViewPager(view);
    }

    private void initVideView(View view) {
        videoPlayer = view.findViewById(R.id.videoplayer);
        ivVolume = view.findViewById(R.id.iv_volume);
    }

    /**
     * Hook for subclasses, called when a page is tapped with the page index and the time it has
     * been shown.
     */
    public void onItemClick(int position, long showDuration, WelcomePage item) {

    }

    /**
     * The base version only records the skip, which stops the countdown label and its automatic
     * skip.
     */
    public void onSkipClick(int position, long showDuration, WelcomePage item, boolean isClick) {
        isSkipClicked = true;
    }

    /**
     * 移除跳过按钮
     */
    public void removeSkipView() {
        // Works only before initSkipView, since the stub leaves the view tree once it is inflated.
        final View view = getView();
        if (view == null) {
            return;
        }

        ViewStub skipStab = (ViewStub) view.findViewById(R.id.stub_skip);
        ((ViewGroup) skipStab.getParent()).removeView(skipStab);
    }

    /**
     * 展示/隐藏 跳过按钮
     */
    public void showSkipView(boolean showSkip) {
        final View view = getView();
        if (view == null) {
            return;
        }

        // Needs the skip layout inflated by initSkipView, because btn_skip comes from it.
        view.findViewById(R.id.btn_skip).setVisibility(showSkip ? View.VISIBLE : View.GONE);
    }

    /**
     * Pauses an unfinished outgoing video and keeps its position, then sets up, resumes or hides
     * the shared player for the incoming page. The volume button is hidden first and shown again
     * only for a video page.
     */
    private void startOrResumeVideoIfNeeded(final ContentItem lastItem, final ContentItem currentItem) {
        ivVolume.setVisibility(View.GONE);
        // A position below Integer.MAX_VALUE means the outgoing video has not yet played to its
        // end.
        if (lastItem != null && lastItem.data.getType() == 2 && lastItem.data.lastPausePosition < Integer.MAX_VALUE) {
            videoPlayer.pause();
            // The frame is captured in a later message, so the page image ends up showing the
            // paused frame after the player moves on.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = videoPlayer.getCurrentFrame();
                    //bitmap可能为null，需要判断
                    if(bitmap!=null) {
                        ImageView iv = (ImageView) lastItem.mContentView.findViewById(R.id.iv_netImageView);
                        iv.setImageBitmap(bitmap);
                    }
                }
            });
            // Reselecting this page later starts playback from this position.
            lastItem.data.lastPausePosition = (int) videoPlayer.getCurrentPosition();
        }
        if (currentItem != null && currentItem.data != null) {
            if (currentItem.data.getType() == 2) {
                ivVolume.setVisibility(View.VISIBLE);
            }

            if (currentItem.data.getType() == 2 && currentItem.data.lastPausePosition < Integer.MAX_VALUE) {
                videoPlayer.requestFocus();
                // An idle player, or one set up with another page's video, is set up fresh and
                // started at the stored position. A paused player of this page continues it.
                if (videoPlayer.isIdle() || videoItem != currentItem) {
                    videoItem = currentItem;
                    videoPlayer.setUpPath(currentItem.data.getLocalPath());
                    videoPlayer.setOnCompletionListener(new SplashAdVideoPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // On completion the player is hidden and the page image shows the
                            // final frame, read from the player if it has one and from endBitmap
                            // otherwise.
                            videoPlayer.setAlpha(0f);
                            Bitmap bitmap = videoPlayer.getCurrentFrame();
                            if(bitmap!=null){
                                endBitmap =bitmap;
                            }
                            ImageView iv = (ImageView) currentItem.mContentView.findViewById(R.id.iv_netImageView);
                            iv.setImageBitmap(endBitmap);
                            // Marks the video finished, so later selections no longer replay it
                            // and leaving the page no longer pauses it.
                            currentItem.data.lastPausePosition = Integer.MAX_VALUE;
                            // With a single page, the end of its video ends the splash as an
                            // automatic skip.
                            if (adapter.getCount() <= 1) {
                                onSkipClick(mPreSelectedId, System.currentTimeMillis() - currentPageTime, currentItem.data, false);
                            }
                        }
                    });
                    videoPlayer.setOnPreparedListener(new SplashAdVideoPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            refreshVolumeView();
                            // The player becomes visible 100 ms after it is prepared.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    videoPlayer.setAlpha(1f);
                                }
                            },100);
                            int videoDuration = (int) videoPlayer.getDuration();
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(currentItem.data.getLocalPath());
                            //获取最后一帧图像的bitmap对象
                            endBitmap = media.getFrameAtTime(videoDuration * 1000,MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                            try {
                                media.release();
                            } catch (IOException e) {
                            }

                            // Each tap toggles mute and then redraws the icon from the player's
                            // new state.
                            ivVolume.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(videoPlayer.isMute()){
                                        videoPlayer.exitMute();
                                    }else{
                                        videoPlayer.enterMute();
                                    }

                                    refreshVolumeView();
                                }
                            });
                        }
                    });
                    videoPlayer.start(currentItem.data.lastPausePosition);
                } else if (videoPlayer.isPaused()) {
                    videoPlayer.setAlpha(1f);
                    videoPlayer.restart();
                }
            } else {
                // A page that is not a video, or whose video has finished, hides the player so the
                // page image shows through.
                videoPlayer.setAlpha(0f);
            }
        }
    }
}
