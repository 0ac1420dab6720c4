/*
 * Playback starts only once both a start request and a surface exist. start records the position
 * and sets the preparing state, and whichever of start or onSurfaceTextureAvailable comes second
 * calls open. open builds a fresh player on the path set up beforehand and prepares it
 * asynchronously; the prepared callback applies the mute flag, seeks, plays and notifies. Losing
 * the surface drops the player and returns to idle, so playing again needs a new start.
 */
package com.wm.priberix.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * The video player of the splash ads: a MediaPlayer drawing into this TextureView, muted by
 * default, with the states the splash pages ask about (idle until a source is set up, playing,
 * paused) and a grab of the frame on screen.
 */
public class SplashAdVideoPlayer extends TextureView implements TextureView.SurfaceTextureListener {

    /** Called when the video has played to its end. */
    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    /** Called when the video is ready and starts playing. */
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    /**
     * Idle until start, preparing until the player is ready, then playing, paused or completed;
     * only pause and restart move between playing and paused.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETED = 4;

    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private String mPath;
    private int mState = STATE_IDLE;
    /**
     * Milliseconds to seek to once prepared; 0 or less plays from the beginning.
     */
    private int mStartPosition;
    /**
     * Read only through applyVolume, which the prepared callback also calls, so a mute set before
     * the player is ready still takes effect.
     */
    private boolean mMute = true;
    private OnCompletionListener mOnCompletionListener;
    private OnPreparedListener mOnPreparedListener;

    public SplashAdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setUpPath(String path) {
        mPath = path;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /** Plays the source set up from position ms; it starts once the surface exists. */
    public void start(int position) {
        mStartPosition = position;
        // Set before the surface check so that onSurfaceTextureAvailable opens the player later if
        // no surface exists yet.
        mState = STATE_PREPARING;
        if (mSurface != null) {
            open();
        }
    }

    private void open() {
        // Drops any earlier player, so calling start again restarts from scratch instead of
        // leaving two players drawing into one surface.
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setSurface(mSurface);
        // The listeners read the fields when they fire, so a listener set after start is still
        // called.
        mMediaPlayer.setOnPreparedListener(mp -> {
            applyVolume();
            if (mStartPosition > 0) {
                mp.seekTo(mStartPosition);
            }
            mp.start();
            mState = STATE_PLAYING;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
        });
        mMediaPlayer.setOnCompletionListener(mp -> {
            mState = STATE_COMPLETED;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        });
        try {
            mMediaPlayer.setDataSource(mPath);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A bad path or player error leaves no player and the idle state, which isIdle
            // reports; neither listener is called.
            release();
            mState = STATE_IDLE;
        }
    }

    public void pause() {
        // Ignored while preparing or after completion, so a completed video cannot be paused and
        // then continued with restart.
        if (mMediaPlayer != null && mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            mState = STATE_PAUSED;
        }
    }

    /** Continues a paused video. */
    public void restart() {
        if (mMediaPlayer != null && mState == STATE_PAUSED) {
            mMediaPlayer.start();
            mState = STATE_PLAYING;
        }
    }

    public boolean isIdle() {
        return mState == STATE_IDLE;
    }

    public boolean isPaused() {
        return mState == STATE_PAUSED;
    }

    public long getCurrentPosition() {
        // Returns 0 while there is no player, such as before the surface exists or after it is
        // destroyed.
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    /** The frame on screen, or null when there is none. */
    public Bitmap getCurrentFrame() {
        // getBitmap has nothing to copy until the texture is available.
        return isAvailable() ? getBitmap() : null;
    }

    public boolean isMute() {
        return mMute;
    }

    public void enterMute() {
        mMute = true;
        applyVolume();
    }

    public void exitMute() {
        mMute = false;
        applyVolume();
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            float volume = mMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        if (mState == STATE_PREPARING) {
            open();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is released before the surface it draws into. Returning true lets the
        // TextureView release the SurfaceTexture itself.
        release();
        mState = STATE_IDLE;
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
