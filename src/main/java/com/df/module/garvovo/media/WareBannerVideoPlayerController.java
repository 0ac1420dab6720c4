package com.df.module.garvovo.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.df.framework.views.TagsImageView;

import java.util.List;

/**
 * The layer over a ware video before it plays: the cover picture (with the ware's tags), the
 * title, and a tap anywhere to play, after which the layer hides.
 */
public class WareBannerVideoPlayerController extends FrameLayout implements View.OnClickListener {

    private final ImageView mCoverView;
    private final TagsImageView mTagsCover;
    private final TextView mTitleView;
    private WareBannerVideoPlayer mPlayer;
    private boolean mCached;

    public WareBannerVideoPlayerController(Context context) {
        this(context, null);
    }

    public WareBannerVideoPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverView = new ImageView(context);
        addView(mCoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTagsCover = new TagsImageView(context);
        mTagsCover.setVisibility(GONE);
        addView(mTagsCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setOnClickListener(this);
    }

    void setVideoPlayer(WareBannerVideoPlayer player) {
        mPlayer = player;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /** Whether the video is already kept on the device. */
    public void setCached(boolean cached) {
        mCached = cached;
    }

    /** The cover picture at the banner's size, with its corner tag and picture tags. */
    public void setCover(String url, String tagUrl, int width, int height, List<String> imageTags) {
        mTagsCover.setVisibility(VISIBLE);
        mTagsCover.setImageUrl(url, tagUrl, width, height);
        mTagsCover.setImageTags(imageTags);
    }

    /** The picture shown before the video plays. */
    public ImageView getCoverView() {
        return mCoverView;
    }

    @Override
    public void onClick(View v) {
        if (mPlayer != null) {
            mPlayer.start();
            setVisibility(GONE);
        }
    }
}
