package com.df.framework.media;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * The video player of a home video floor: set up with a URL, it waits until its controller (the
 * cover over it) starts it; the controller pauses, resumes and releases it as the floor scrolls.
 */
public class NCNativeVideoPlayer extends FrameLayout {

    private final VideoView mVideoView;
    private String mUrl;
    private Map<String, String> mHeaders;
    private boolean mPlaying;

    public NCNativeVideoPlayer(Context context) {
        super(context);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnCompletionListener(mp -> mPlaying = false);
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mPlaying = false;
            return true;
        });
    }

    /** The video to play and the headers to ask for it with. */
    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    /** The controller is laid over the video and drives it. */
    public void setController(NCVideoPlayerHomeFloorController controller) {
        controller.setVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays the video from its start; nothing happens before {@link #setUp}. */
    public void start() {
        if (mUrl == null) {
            return;
        }
        mVideoView.setVideoURI(Uri.parse(mUrl), mHeaders);
        mVideoView.start();
        mPlaying = true;
    }

    public void pause() {
        mVideoView.pause();
        mPlaying = false;
    }

    public void resume() {
        mVideoView.start();
        mPlaying = true;
    }

    /** Stops the video and lets go of it. */
    public void release() {
        mVideoView.stopPlayback();
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
