/*
 * Builds a header row for a content group, showing either an image title or a text title, plus a
 * subtitle and an optional "more" entry. The constructors chain into the three-argument one, which
 * inflates the layout and wires the "more" click. setData stores the config that jumpToMore later
 * reads. A tap on "more" navigates to the group's moreResource and posts a CMSUpEvent. It then
 * posts a RefreshHomeAdapterEvent carrying the sub-config keys joined by semicolons.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.resp.GroupFeaturePo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.event.CMSUpEvent;
import com.df.module.cms.event.RefreshHomeAdapterEvent;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import org.greenrobot.eventbus.EventBus;

import util.ScreenUtils;

import java.util.List;

public class HomePageListItemViewContentTitle extends RelativeLayout {

    public NetImageView titleImage;
    public TextView title;
    public TextView subtitle;
    public RelativeLayout moreLayout;
    public TextView moreLabel;

    public IndexConfigPo config;
    public int titleImageWidth;
    public int titleImageHeight;

    public final void initViews() {
        View root = View.inflate(getContext(), R.layout.homepage_list_item_view_content_title, this);

        titleImage = root.findViewById(R.id.item_view_title_image);
        title = root.findViewById(R.id.item_view_title);
        subtitle = root.findViewById(R.id.item_view_subtitle);
        moreLayout = root.findViewById(R.id.item_view_more);
        moreLabel = root.findViewById(R.id.item_view_more_label);

        // Converts 150 x 25 dp to pixels once; these become the target size requested for every
        // title image load in setData.
        titleImageWidth = ScreenUtils.dp2px(getContext(), 150);
        titleImageHeight = ScreenUtils.dp2px(getContext(), 25);

        // This is the same view as moreLayout, so the click works only while setData leaves that
        // layout visible.
        root.findViewById(R.id.item_view_more).setOnClickListener(v -> onMoreClick(v));
    }

    //内容区点击更多
    public final void onMoreClick(View v) {
        jumpToMore();
    }

    //跳转到更多
    public final void jumpToMore() {
        // Before the first setData, or when the group has no groupFeature, a tap does nothing at
        // all, not even the navigation.
        if (config != null && config.groupFeature != null) {
            GANavigator.getInstance().forward(config.groupFeature.moreResource);
            EventBus.getDefault().post(new CMSUpEvent(config, config.groupFeature.moreResource));
            List<IndexConfigPo> subConfigList = config.subConfigList;
            // Example: keys "a", "" and "b" build "a;b;" and the trailing separator is then
            // removed, giving "a;b"; if every key is empty, no refresh event is posted.
            if (subConfigList != null && subConfigList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (IndexConfigPo c : subConfigList) {
                    if (!TextUtils.isEmpty(c.key)) {
                        sb.append(c.key);
                        sb.append(";");
                    }
                }

                if(sb.length() > 0){
                    sb.deleteCharAt(sb.length() - 1);
                    EventBus.getDefault().post(new RefreshHomeAdapterEvent(false , sb.toString()));
                }
            }
        }
    }

    public HomePageListItemViewContentTitle(Context context) {
        this(context, null);
    }

    public HomePageListItemViewContentTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageListItemViewContentTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews();
    }

    /**
     * data must be non-null because groupFeature is read from it directly; when groupFeature is
     * null, only config changes and the views keep whatever the previous bind showed.
     */
    public synchronized void setData(IndexConfigPo data) {
        config = data;
        GroupFeaturePo grouFea = data.groupFeature;

        if (grouFea != null) {
            // The image title takes precedence, so when both titleImgUrl and titleNew are set, the
            // text title stays hidden.
            if (!TextUtils.isEmpty(grouFea.titleImgUrl)) {
                title.setVisibility(GONE);
                titleImage.setVisibility(VISIBLE);
                titleImage.setScaleType(ScalingUtils.ScaleType.FIT_START);
                titleImage.setImageUrl(grouFea.titleImgUrl, titleImageWidth, titleImageHeight);
            } else if (!TextUtils.isEmpty(grouFea.titleNew)) {
                title.setVisibility(VISIBLE);
                titleImage.setVisibility(GONE);
                title.setText(grouFea.titleNew);

            } else {
                title.setVisibility(GONE);
                titleImage.setVisibility(GONE);
            }

            subtitle.setText(TextUtils.isEmpty(grouFea.subTitle) ? "" : grouFea.subTitle);

            // The "more" entry appears only when there is a target to navigate to, which matches
            // the resource jumpToMore forwards to.
            if (TextUtils.isEmpty(grouFea.moreResource)) {
                moreLayout.setVisibility(GONE);
            } else {
                moreLayout.setVisibility(VISIBLE);
                moreLabel.setText("更多");
            }
        }
    }
}
