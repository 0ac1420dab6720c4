// Stand-in for GSYVideoPlayer (not served by any registry): a video player view over android.media.MediaPlayer
// and a SurfaceView, with pause/resume, window fullscreen and the playback callbacks.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Plays one video URL in a surface fitted to the view, keeping the video's aspect ratio. In window
 * fullscreen the player itself moves over the activity's content and moves back afterwards.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    /** The player now in window fullscreen, if any. */
    private static GSYBaseVideoPlayer sFullscreenPlayer;

    protected String mUrl;
    protected String mTitle = "";
    protected VideoAllCallBack mVideoAllCallBack;
    protected MediaPlayer mMediaPlayer;
    protected boolean mPrepared;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mAutoFullWithSize;
    protected boolean mLockLand;

    private final SurfaceView mSurfaceView;
    private SurfaceHolder mHolder;
    private int mVideoWidth;
    private int mVideoHeight;
    private boolean mPausedByUser;
    private int mPausePosition;
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sets the video to play and its title; playback starts with {@link #startPlayLogic()}. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title == null ? "" : title;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** With this set, a portrait video goes fullscreen without turning the screen. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    /** With this set, window fullscreen turns the screen to landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /** True when the video is known and taller than it is wide. */
    public boolean isVerticalVideo() {
        return mVideoHeight > mVideoWidth && mVideoWidth > 0;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The player that shows the video now; the same view in and out of fullscreen. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Prepares the URL and starts playing as soon as it is ready. */
    public void startPlayLogic() {
        releaseMediaPlayer();
        mPrepared = false;
        mPausedByUser = false;
        callBack("onStartPrepared");
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (!mPausedByUser) {
                mp.start();
            }
            callBack("onPrepared");
            onPlayStateChanged();
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            fitSurface();
        });
        player.setOnCompletionListener(mp -> {
            callBack("onAutoComplete");
            onPlayStateChanged();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            callBack("onPlayError");
            releaseMediaPlayer();
            onPlayStateChanged();
            return true;
        });
        try {
            if (mHolder != null) {
                player.setDisplay(mHolder);
            }
            player.setDataSource(getContext(), Uri.parse(mUrl));
            player.prepareAsync();
        } catch (Exception e) {
            callBack("onPlayError");
            releaseMediaPlayer();
        }
        onPlayStateChanged();
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    /** Pauses, keeping the position for {@link #onVideoResume(boolean)}. */
    public void onVideoPause() {
        if (isPlaying()) {
            mPausePosition = mMediaPlayer.getCurrentPosition();
            mMediaPlayer.pause();
            mPausedByUser = true;
            onPlayStateChanged();
        }
    }

    /** Plays on after {@link #onVideoPause()}; with seek, from the position kept at the pause. */
    public void onVideoResume(boolean seek) {
        if (mMediaPlayer != null && mPrepared && mPausedByUser) {
            if (seek) {
                mMediaPlayer.seekTo(mPausePosition);
            }
            mMediaPlayer.start();
            mPausedByUser = false;
            onPlayStateChanged();
        }
    }

    /** Pauses when playing, plays when paused; the calls a tap on the start button makes. */
    protected void togglePlay() {
        if (mMediaPlayer == null) {
            callBack("onClickStartIcon");
            startPlayLogic();
        } else if (isPlaying()) {
            mMediaPlayer.pause();
            mPausedByUser = true;
            callBack(mIfCurrentIsFullscreen ? "onClickStopFullscreen" : "onClickStop");
            onPlayStateChanged();
        } else if (mPrepared) {
            mMediaPlayer.start();
            mPausedByUser = false;
            callBack(mIfCurrentIsFullscreen ? "onClickResumeFullscreen" : "onClickResume");
            onPlayStateChanged();
        }
    }

    /** Stops playback and frees the media player. */
    public void release() {
        releaseMediaPlayer();
        onPlayStateChanged();
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    /** Called whenever playing, pausing, preparing or fullscreen changes; subclasses update controls. */
    protected void onPlayStateChanged() {
    }

    /**
     * Moves this player over the whole activity content; actionBar and statusBar hide those bars
     * while fullscreen.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        if (activity == null || mIfCurrentIsFullscreen) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        mNormalParent = (ViewGroup) getParent();
        mNormalParams = getLayoutParams();
        if (mNormalParent != null) {
            mNormalIndex = mNormalParent.indexOfChild(this);
            mNormalParent.removeView(this);
        }
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHidStatusBar = statusBar;
        mHidActionBar = actionBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        if (mLockLand) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mIfCurrentIsFullscreen = true;
        sFullscreenPlayer = this;
        callBack("onEnterFullscreen");
        onPlayStateChanged();
        return this;
    }

    /** Puts the player back where it was before fullscreen. */
    protected void clearFullscreen() {
        Activity activity = scanForActivity(getContext());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mNormalParent != null) {
            mNormalParent.addView(this, Math.min(mNormalIndex, mNormalParent.getChildCount()), mNormalParams);
        }
        if (activity != null) {
            if (mHidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (mHidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        mIfCurrentIsFullscreen = false;
        sFullscreenPlayer = null;
        callBack("onQuitFullscreen");
        onPlayStateChanged();
    }

    /**
     * Leaves window fullscreen if a player of this context is in it; returns true when it did,
     * so a back press is used up.
     */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullscreenPlayer;
        if (player == null || scanForActivity(player.getContext()) != scanForActivity(context)) {
            return false;
        }
        player.clearFullscreen();
        return true;
    }

    /**
     * Follows a screen turn: landscape enters window fullscreen, portrait leaves it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (mIfCurrentIsFullscreen) {
            clearFullscreen();
        }
    }

    protected void callBack(String event) {
        VideoAllCallBack c = mVideoAllCallBack;
        if (c == null) {
            return;
        }
        switch (event) {
            case "onStartPrepared": c.onStartPrepared(mUrl, mTitle, this); break;
            case "onPrepared": c.onPrepared(mUrl, mTitle, this); break;
            case "onAutoComplete": c.onAutoComplete(mUrl, mTitle, this); break;
            case "onPlayError": c.onPlayError(mUrl, mTitle, this); break;
            case "onClickStartIcon": c.onClickStartIcon(mUrl, mTitle, this); break;
            case "onClickStartThumb": c.onClickStartThumb(mUrl, mTitle, this); break;
            case "onClickStop": c.onClickStop(mUrl, mTitle, this); break;
            case "onClickStopFullscreen": c.onClickStopFullscreen(mUrl, mTitle, this); break;
            case "onClickResume": c.onClickResume(mUrl, mTitle, this); break;
            case "onClickResumeFullscreen": c.onClickResumeFullscreen(mUrl, mTitle, this); break;
            case "onEnterFullscreen": c.onEnterFullscreen(mUrl, mTitle, this); break;
            case "onQuitFullscreen": c.onQuitFullscreen(mUrl, mTitle, this); break;
            default: break;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitSurface();
    }

    /** Sizes the surface to the largest rectangle of the video's aspect ratio that fits. */
    private void fitSurface() {
        int width = getWidth();
        int height = getHeight();
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        int w = width;
        int h = (int) ((long) width * mVideoHeight / mVideoWidth);
        if (h > height) {
            h = height;
            w = (int) ((long) height * mVideoWidth / mVideoHeight);
        }
        final LayoutParams params = new LayoutParams(w, h, Gravity.CENTER);
        post(() -> mSurfaceView.setLayoutParams(params));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
