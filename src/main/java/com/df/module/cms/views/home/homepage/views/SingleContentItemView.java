/*
 * Shows one content card with a fixed 105dp square cover, optional title, play icon and subtitle,
 * a date, and comment and upvote counts. initView inflates the data-binding layout and wires the
 * card frame to openContent and the upvote text to toggleUpvote. Both handlers act on the config
 * that setData stores. Opening forwards to the config's resource and posts events on the default
 * EventBus for other components to react to.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.event.CMSUpEvent;
import com.df.module.cms.event.RefreshHomeAdapterEvent;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import org.greenrobot.eventbus.EventBus;

import cms.databinding.ItemViewSingleContentBinding;

import app.util.DensityUtils;

import app.module2.LikeAnimationHelper;

public class SingleContentItemView extends FrameLayout {

    public ItemViewSingleContentBinding binding;
    public NetImageView image;
    public ImageView playIcon;
    public TextView date;
    public TextView title;
    public TextView subTitle;
    public TextView discussView;
    public TextView upvoteView;

    public IndexConfigPo config;

    public int imageWidth;
    public int imageHeight;
    /**
     * Cover size and corner radius are converted from dp once at construction and reused by every
     * setData.
     */
    public int cornerRadius;

    public SingleContentItemView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_single_content, this, true);
        imageWidth = DensityUtils.dp2px(getContext(), 105);
        imageHeight = DensityUtils.dp2px(getContext(), 105);
        cornerRadius = DensityUtils.dp2px(getContext(), 8);

        // The binding ids do not follow the roles: the title is originPriceText, the subtitle is
        // priceText, the date is tagText, the comment count is titleText and the upvote count is
        // subtitleText. Layout edits must keep this mapping.
        image = binding.coverImage;
        playIcon = binding.iconImage;
        title = binding.originPriceText;
        subTitle = binding.priceText;
        date = binding.tagText;
        discussView = binding.titleText;
        upvoteView = binding.subtitleText;

        binding.contentFrame.setOnClickListener(this::onCoverClick);
        // subtitleText is the view held in upvoteView, so this listener is the upvote tap.
        binding.subtitleText.setOnClickListener(this::onUpvoteClick);
    }

    public final void onCoverClick(View v) {
        openContent();
    }
    public final void onUpvoteClick(View v) {
        toggleUpvote();
    }

    public final void toggleUpvote() {
        // The same helper that formats the upvote text in setData handles the toggle, given the
        // view and the current config.
        LikeAnimationHelper.onConfigClick(upvoteView, config);
    }

    public final void openContent() {
        // Without a config or with an empty resource, nothing is opened and no event is posted.
        if (this.config != null && !TextUtils.isEmpty(this.config.resource)) {
            GANavigator.getInstance().forward(this.config.resource);
            EventBus.getDefault().post(new CMSUpEvent(this.config, this.config.resource));
            // The refresh event is posted only when the config has a key, and it carries false
            // together with that key.
            if (!TextUtils.isEmpty(this.config.key)) {
                EventBus.getDefault().post(new RefreshHomeAdapterEvent(false, this.config.key));
            }
        }
    }

    public void setData(IndexConfigPo config) {
        // A null config returns early, keeping the previous config and everything shown.
        if (config == null) {
            return;
        }
        this.config = config;

        image.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        image.setCornersRadius(this.cornerRadius);
        image.setImageUrl(config.spImgUrl, this.imageWidth, this.imageHeight);

        AdditionalPo additional = config.additional;
        // Each optional element falls back to GONE when additional is null, so such a config shows
        // only the cover, date and counts.
        if (additional != null && additional.showTitle) {
            title.setVisibility(VISIBLE);
            title.setText(additional.title);
        } else {
            title.setVisibility(GONE);
        }

        if (additional != null && additional.showPlayIcon) {
            playIcon.setVisibility(VISIBLE);
        } else {
            playIcon.setVisibility(GONE);
        }

        if (additional != null && !TextUtils.isEmpty(additional.subTitle)) {
            subTitle.setVisibility(VISIBLE);
            subTitle.setText(additional.subTitle);
        } else {
            subTitle.setVisibility(GONE);
        }

        date.setText(config.displayDate);

        LikeAnimationHelper.setCommentText(discussView, config.discussCount);
        LikeAnimationHelper.setUpvoteText(upvoteView, config);
        // Both count views are hidden only when both counts are empty; one non-empty count keeps
        // both as the helpers left them.
        if (TextUtils.isEmpty(config.discussCount) && TextUtils.isEmpty(config.upvoteCount)) {
            discussView.setVisibility(GONE);
            upvoteView.setVisibility(GONE);
        }
    }

}
