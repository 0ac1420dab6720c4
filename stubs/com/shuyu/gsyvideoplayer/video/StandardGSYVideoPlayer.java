// Stand-in for GSYVideoPlayer (not served by any registry): the player with its standard controls: a
// thumbnail until the video is ready, a start/pause button, title with back button, a fullscreen button
// and, in fullscreen, a lock button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Video player with standard controls. The thumbnail shows until the video is prepared; tapping
 * it or the start button plays, tapping the start button again pauses.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private final FrameLayout mThumbImageViewLayout;
    private final ImageView mStartButton;
    private final ImageView mBackButton;
    private final TextView mTitleTextView;
    private final ImageView mFullscreenButton;
    private final ImageView mLockScreen;
    private final LinearLayout mTopContainer;
    private boolean mNeedLockFull;
    private boolean mLocked;
    private LockClickListener mLockClickListener;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (40 * getResources().getDisplayMetrics().density);

        mThumbImageViewLayout = new FrameLayout(context);
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mMediaPlayer == null) {
                callBack("onClickStartThumb");
                startPlayLogic();
            }
        });
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams(size, size));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setOnClickListener(v -> togglePlay());
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));

        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_lock_idle_lock);
        mLockScreen.setOnClickListener(v -> {
            mLocked = !mLocked;
            onPlayStateChanged();
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLocked);
            }
        });
        addView(mLockScreen, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        onPlayStateChanged();
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        mTitleTextView.setText(mTitle);
        return set;
    }

    /** The view shown before the video is ready, such as a still of it. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether fullscreen shows the lock button, which hides and disables the other controls. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        onPlayStateChanged();
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    @Override
    protected void onPlayStateChanged() {
        if (mStartButton == null) {
            // Called from the base constructor, before the controls exist.
            return;
        }
        mThumbImageViewLayout.setVisibility(mPrepared ? GONE : VISIBLE);
        mStartButton.setImageResource(isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        boolean showLock = mIfCurrentIsFullscreen && mNeedLockFull;
        if (!showLock) {
            mLocked = false;
        }
        mLockScreen.setVisibility(showLock ? VISIBLE : GONE);
        int controls = mLocked ? GONE : VISIBLE;
        mStartButton.setVisibility(controls);
        mTopContainer.setVisibility(controls);
        mFullscreenButton.setVisibility(controls);
    }
}
