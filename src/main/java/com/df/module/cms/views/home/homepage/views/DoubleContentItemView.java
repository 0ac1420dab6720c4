/*
 * Displays one card of a two-column home feed: a photo with rounded top corners, an optional
 * title, a play icon, and comment and upvote counts from an IndexConfigPo. The child views come
 * from a data-binding layout in init. setCurrentPosition sizes the card and sets its margins for
 * the left or right column, and setData fills it and stores the item. The item field is shared
 * with the click handlers. A card tap opens item.resource through GANavigator and posts a
 * CMSUpEvent, plus a RefreshHomeAdapterEvent when the item has a key. An upvote tap hands the
 * count view and item to LikeAnimationHelper.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import cms.databinding.ItemViewDoubleContentBinding;

import app.util.DensityUtils;

import app.media.ScreenDimens;

import app.module2.LikeAnimationHelper;

/**
 * 首页，双列内容视图
 */
public class DoubleContentItemView extends FrameLayout {

    /**
     * Set only by setData with a non-null value. Until then it is null, and a tap on the card does
     * nothing.
     */
    public IndexConfigPo item;

    public RelativeLayout container;
    public NetImageView image;
    public ImageView playIcon;
    public TextView titleView;
    public TextView discussCountView; //帖子评论数
    public TextView upvoteCountView;   //帖子点赞数

    public int itemWidth, imageHeight, cornerRadius;

    public ItemViewDoubleContentBinding binding;

    public DoubleContentItemView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        // The layout is inflated straight into this FrameLayout (attach is true), so the bound
        // root becomes its only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_double_content, this, true);
        // Subtracting 30dp matches the margins set in setCurrentPosition: 10+5dp for the left card
        // and 5+10dp for the right card. Each card then gets half of what is left.
        itemWidth = (ScreenDimens.getInstance().getWidthMinusDp(30) / 2);
        imageHeight = DensityUtils.dip2px(getContext(), 100);
        cornerRadius = DensityUtils.dip2px(getContext(), 6);

        container = binding.rootLayout;
        image = binding.itemViewImage;
        playIcon = binding.itemViewPlayImage;
        titleView = binding.itemViewTitle;
        discussCountView = binding.itemViewComment;
        upvoteCountView = binding.itemViewLike;

        container.setOnClickListener(this::onContainerClick);
        binding.itemViewLike.setOnClickListener(this::onUpvoteClick);
    }

    public final void onContainerClick(View view) {
        openItem();
    }

    public final void onUpvoteClick(View view) {
        toggleUpvote();
    }

    public final void toggleUpvote() {
        LikeAnimationHelper.onConfigClick(upvoteCountView, item);
    }

    public final void openItem() {
        // Navigation and both events happen only when the item has a non-empty resource. The
        // refresh event also needs a non-empty key.
        if (item != null && !TextUtils.isEmpty(item.resource)) {
            GANavigator.getInstance().forward(item.resource);
            EventBus.getDefault().post(new CMSUpEvent(item, item.resource));
            if (!TextUtils.isEmpty(item.key)) {
                EventBus.getDefault().post(new RefreshHomeAdapterEvent(false, item.key));
            }


        }
    }

    /**
     * Position 0 is the left column. Any other value is laid out as the right column, with the
     * wider 10dp margin on the outer side.
     */
    public void setCurrentPosition(int position) {
        FrameLayout.LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.width = itemWidth;
        if (position == 0) {
            params.leftMargin = DensityUtils.dip2px(getContext(), 10);
            params.rightMargin = DensityUtils.dip2px(getContext(), 5);
        } else {
            params.leftMargin = DensityUtils.dip2px(getContext(), 5);
            params.rightMargin = DensityUtils.dip2px(getContext(), 10);
        }
        container.setLayoutParams(params);
    }

    public void setData(IndexConfigPo item) {
        if (item == null) {
            return;
        }

        this.item = item;
        // The image is requested at the card width by 100dp, and FIT_XY stretches it to that box.
        image.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        image.setCornersTopRadius(cornerRadius);
        image.setImageUrl(item.spImgUrl, itemWidth, imageHeight);

        AdditionalPo additional = item.additional;
        // A missing additional block hides both the title and the play icon.
        if (additional != null && additional.showTitle) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(additional.title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (additional != null && additional.showPlayIcon) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

        LikeAnimationHelper.setCommentText(discussCountView, item.discussCount);
        LikeAnimationHelper.setUpvoteText(upvoteCountView, this.item);
        // The count views are hidden only when both counts are empty. If either has a value, both
        // keep the visibility that LikeAnimationHelper left them with.
        if (TextUtils.isEmpty(item.discussCount) && TextUtils.isEmpty(item.upvoteCount)) {
            discussCountView.setVisibility(View.GONE);
            upvoteCountView.setVisibility(View.GONE);
        }

    }

}
