/*
 * Renders one topic row. Data binding inflates the layout into this frame and the child views are
 * cached in fields. bind then fills them from a ShowTopic, using the first vision image as a
 * rounded cover and setting the title and pv text.
 */
package com.df.module.cms.views.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.showvision.ShowTopic;
import com.df.module.cms.bean.resp.showvision.ShowVisionDto;

import cms.databinding.PublishListItemTopicBinding;

import app.util.DensityUtils;

import java.util.List;

public class TopicListItemView extends FrameLayout {
    public RelativeLayout contentLayout;
    public NetImageView coverImage;
    public TextView titleText;
    public TextView pvText;
    public View divider;
    public LayoutInflater inflater;
    public int cornerRadius;
    public PublishListItemTopicBinding binding;

    public TopicListItemView(@NonNull Context context) {
        super(context);
        bindViews(context);
    }

    public TopicListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    public TopicListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews(context);
    }


    /**
     * Attaches the inflated layout to this view and computes the 4 dp corner radius once, so bind
     * only reuses it.
     */
    public final void bindViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.publish_list_item_topic, TopicListItemView.this, true);
        contentLayout = binding.topicRoot;
        coverImage = binding.topicImage;
        titleText = binding.topicTitle;
        pvText = binding.topicCount;
        divider = binding.topicDivider;
        cornerRadius = DensityUtils.dp2px(context, 4);
    }

    public void bind(ShowTopic topic, boolean needShowDate) {
        List<ShowVisionDto> visionList = topic.visionList;
        // With a null or empty vision list the cover view is not touched and keeps any image it
        // already shows, which matters when the row view is reused for another topic.
        if (visionList != null && visionList.size() > 0) {
            ShowVisionDto showVisionDto = topic.visionList.get(0);
            coverImage.setImageUrl(showVisionDto.url);
            coverImage.setCornersRadius(cornerRadius);
        }
        titleText.setText(topic.title);
        pvText.setText(topic.pv);
        // The divider is made visible for every topic bound here.
        divider.setVisibility(View.VISIBLE);
    }

}
