package com.df.framework.media;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.df.framework.views.NetImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * The layer over a home video floor's player: the cover picture until the video plays; a tap on
 * the cover plays the video, a tap while it plays goes to the listener (the floor's target).
 */
public class NCVideoPlayerHomeFloorController extends FrameLayout implements View.OnClickListener {

    /** Whether the floor holding this controller is attached; the player cache releases detached ones. */
    public boolean attached = true;

    private final NetImageView mCoverView;
    private NCNativeVideoPlayer mPlayer;
    private PlayerControllerListener mListener;
    private boolean mPaused;

    public NCVideoPlayerHomeFloorController(Context context) {
        super(context);
        mCoverView = new NetImageView(context);
        addView(mCoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    public void setVideoPlayer(NCNativeVideoPlayer player) {
        mPlayer = player;
    }

    public void setCoverImage(String url, int width, int height) {
        mCoverView.setImageUrl(url, width, height);
        mCoverView.setVisibility(VISIBLE);
    }

    public void setPlayerControllerListener(PlayerControllerListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mPlayer != null && !mPlayer.isPlaying()) {
            mPlayer.start();
            mCoverView.setVisibility(GONE);
            EventBus.getDefault().post(new HomeVideoAdvertFloorEvent(this));
        } else if (mListener != null) {
            mListener.onClick();
        }
    }

    /**
     * Pauses a playing video; returns whether it was playing.
     */
    public boolean pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mPaused = true;
            return true;
        }
        return false;
    }

    /**
     * Resumes a video that pause() stopped.
     */
    public void resume() {
        if (mPlayer != null && mPaused) {
            mPaused = false;
            mPlayer.resume();
        }
    }

    /**
     * Frees the player and shows the cover again.
     */
    public void release() {
        mPaused = false;
        if (mPlayer != null) {
            mPlayer.release();
        }
        mCoverView.setVisibility(VISIBLE);
    }

    /**
     * Told of a tap on the playing video.
     */
    public interface PlayerControllerListener {
        void onClick();
    }
}
