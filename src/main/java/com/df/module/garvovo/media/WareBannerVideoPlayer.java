package com.df.module.garvovo.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Plays a ware's video in the detail banner and in the full-screen picture viewer. It is set up
 * with a URL, started from its controller (the cover's play button), and can be paused by the
 * user or by paging away ("pause by scroll"), which the banner resumes on its own.
 */
public class WareBannerVideoPlayer extends FrameLayout {

    /** In the banner. */
    public static final int MODE_NORMAL = 10;
    /** In the full-screen picture viewer. */
    public static final int MODE_FULL_SCREEN = 11;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_COMPLETED = 3;
    private static final int STATE_ERROR = -1;

    private final VideoView mVideoView;
    private WareBannerVideoPlayerController mController;
    private String mUrl;
    private Map<String, String> mHeaders;
    private int mState = STATE_IDLE;
    private int mCurrentMode = MODE_NORMAL;
    private boolean mPauseByScroll;

    public WareBannerVideoPlayer(Context context) {
        this(context, null);
    }

    public WareBannerVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnCompletionListener(mp -> mState = STATE_COMPLETED);
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mState = STATE_ERROR;
            return true;
        });
    }

    /** The video to play and the headers to ask for it with; the player waits to be started. */
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
        mState = STATE_IDLE;
    }

    /** The controller is laid over the video and starts it. */
    public void setController(WareBannerVideoPlayerController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        controller.setVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts the video from its beginning; nothing happens before {@link #setUp}. */
    public void start() {
        if (mUrl == null) {
            return;
        }
        mVideoView.setVideoURI(Uri.parse(mUrl), mHeaders);
        mVideoView.start();
        mState = STATE_PLAYING;
        mPauseByScroll = false;
    }

    /** Plays on after a pause or the end. */
    public void restart() {
        if (mState == STATE_PAUSED || mState == STATE_COMPLETED) {
            mVideoView.start();
            mState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (mState == STATE_PLAYING) {
            mVideoView.pause();
            mState = STATE_PAUSED;
        }
    }

    public boolean isIdle() {
        return mState == STATE_IDLE;
    }

    public boolean isError() {
        return mState == STATE_ERROR;
    }

    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    public boolean isPaused() {
        return mState == STATE_PAUSED;
    }

    /** Paused by the user, not by paging away. */
    public boolean isPausedByUser() {
        return mState == STATE_PAUSED && !mPauseByScroll;
    }

    public boolean isPauseByScroll() {
        return mPauseByScroll;
    }

    public void setPauseByScroll(boolean pauseByScroll) {
        mPauseByScroll = pauseByScroll;
    }

    /** {@link #MODE_NORMAL} in the banner, {@link #MODE_FULL_SCREEN} in the picture viewer. */
    public void setCurrentMode(int mode) {
        mCurrentMode = mode;
    }

    public boolean isFullScreen() {
        return mCurrentMode == MODE_FULL_SCREEN;
    }

    public void exitFullScreen() {
        mCurrentMode = MODE_NORMAL;
    }
}
