/*
 * Inflates an article card layout and fills it from one of two sources: a collection
 * IndexConfigPo, shown through its first sub-config, or an ArticleCategoryInfo. The constructor
 * must run bindViews before applyImageLayout and applyShadowLayout, because both read layout
 * params of views found during inflation. The data field holds whichever object was last shown.
 * The click handlers branch on its runtime type to choose navigation, refresh events and like
 * handling, while the creator avatar and name act only for IndexConfigPo. Each setData variant
 * sets the visibility of the creator row and title itself, so switching between the two sources
 * does not leave stale views showing.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.ArticleCategoryInfo;
import com.df.module.cms.event.RefreshHomeAdapterEvent;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMViewUtil;
import com.facebook.drawee.drawable.ScalingUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.DensityUtils;

import java.util.List;

import app.module2.LikeAnimationHelper;

import app.media.ScreenDimens;

import app.core.PageRouter;

public class ArticleContentItemView extends FrameLayout
{
    public static final int VISIBLE_ITEMS = 3;
    public static final int MAX_ITEMS = 5;

    // 图片宽高
    public int imageWidth = ScreenDimens.getInstance().getWidthMinusDp(20);
    /**
     * Field initializers run before the constructor body, so imageWidth and imageHeight are
     * already computed when applyImageLayout reads them.
     */
    public int imageHeight = ScreenDimens.getInstance().scaleByRatio(335, 187, imageWidth);
    public int cornerRadius = ScreenDimens.getInstance().dp8;

    /**
     * Typed Object because it holds either an IndexConfigPo sub-config or an ArticleCategoryInfo.
     * It is null until a setData call stores one, and while it is null every click handler does
     * nothing.
     */
    public Object data;

    public RelativeLayout containerView;
    public TextView titleView;
    public TextView dateView;
    public RelativeLayout imageContainer;
    public NetImageView image;
    public ImageView markView;
    public NetImageView categoryImage;
    public TextView categoryName;
    public ImageView attentionView;
    public TextView visitCountView; // 浏览数量
    public TextView likeCountView;  // 点赞数量
    public ImageView likeImage;
    public View shadowView;

    public ArticleContentItemView(Context context)
    {
        super(context);

        // Order matters: the two layout methods dereference containerView, imageContainer and
        // shadowView, which are null until bindViews has inflated and looked them up.
        bindViews();
        applyImageLayout();
        applyShadowLayout();
    }

    public final void applyImageLayout()
    {
        // container
        LayoutParams containerLps = (LayoutParams) containerView.getLayoutParams();
        containerLps.topMargin = DensityUtils.dp2px(getContext(), 2);
        containerLps.leftMargin = DensityUtils.dp2px(getContext(), 20);
        containerLps.rightMargin = DensityUtils.dp2px(getContext(), 20);
        containerLps.bottomMargin = DensityUtils.dp2px(getContext(), 13);
        containerView.setLayoutParams(containerLps);

        // image
        RelativeLayout.LayoutParams imageLps = (RelativeLayout.LayoutParams) imageContainer.getLayoutParams();
        imageLps.width = imageWidth;
        imageLps.height = imageHeight;
        imageContainer.setLayoutParams(imageLps);
    }

    public final void applyShadowLayout()
    {
        LayoutParams shadowViewLps = (LayoutParams) shadowView.getLayoutParams();
        shadowViewLps.leftMargin = DensityUtils.dp2px(getContext(), 5);
        shadowViewLps.rightMargin = DensityUtils.dp2px(getContext(), 5);
        shadowView.setLayoutParams(shadowViewLps);

        shadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));
    }

    public final void bindViews()
    {
        // Passing this as the root attaches the inflated views to this FrameLayout, so the
        // findViewById calls below search them.
        inflate(getContext(), R.layout.item_floor_article_content, this);

        shadowView = findViewById(R.id.article_content_shadow_view);
        containerView = (RelativeLayout) findViewById(R.id.article_content_container);
        titleView = (TextView) findViewById(R.id.article_content_title);
        dateView = (TextView) findViewById(R.id.article_content_date);
        imageContainer = (RelativeLayout) findViewById(R.id.article_content_image_container);
        image = (NetImageView) findViewById(R.id.article_content_image);
        markView = (ImageView) findViewById(R.id.article_content_mark);
        categoryImage = (NetImageView) findViewById(R.id.article_content_category_image);
        categoryName = (TextView) findViewById(R.id.article_content_category_name);
        attentionView = (ImageView) findViewById(R.id.article_content_attention);
        visitCountView = (TextView) findViewById(R.id.article_content_visit_count);
        likeCountView = (TextView) findViewById(R.id.article_content_like_count);

        likeImage = (ImageView) findViewById(R.id.article_content_like_image);

        image.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //文章合集跳转
                if (data instanceof IndexConfigPo)
                {
                    IndexConfigPo info = (IndexConfigPo) data;
                    if (!TextUtils.isEmpty(info.key))
                    {
                        // The refresh event carrying the key is posted only when the key is
                        // non-empty. Navigation below happens either way.
                        EventBus.getDefault().post(new RefreshHomeAdapterEvent(false, info.key));
                    }
                    // For a collection item, navigation goes through PageRouter with the whole
                    // sub-config, not through a URL.
                    PageRouter.getInstance().gotoCurrentStore(info);
                }
                //文章分类跳转
                else if (data instanceof ArticleCategoryInfo)
                {
                    ArticleCategoryInfo info = (ArticleCategoryInfo) data;
                    if (!TextUtils.isEmpty(info.key))
                    {
                        EventBus.getDefault().post(new RefreshHomeAdapterEvent(false, info.key));
                    }

                    if (!TextUtils.isEmpty(info.url))
                    {
                        // A category article navigates only when it has a non-empty url; otherwise
                        // the tap only posts the refresh event, if there is a key.
                        GANavigator.getInstance().forward(info.url);
                    }
                }
            }
        });

        // The avatar and the nickname share the same handler, so both open the creator's
        // headImgJumpUrl.
        categoryImage.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //文章合集跳转至合集首页
                jumpToHeadImgUrl();
            }
        });

        categoryName.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //文章合集跳转至合集首页
                jumpToHeadImgUrl();
            }
        });

        likeImage.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (data instanceof IndexConfigPo)
                {
                    IndexConfigPo info = (IndexConfigPo) data;
                    // The like tap passes the icon view and the current item to a different helper
                    // method for each of the two data types.
                    LikeAnimationHelper.onConfigClick(likeImage, info);
                }
                else if (data instanceof ArticleCategoryInfo)
                {
                    ArticleCategoryInfo info = (ArticleCategoryInfo) data;
                    LikeAnimationHelper.onArticleClick(likeImage, info);
                }
            }
        });
    }

    /**
     * Acts only for IndexConfigPo with a non-empty headImgJumpUrl. For ArticleCategoryInfo the
     * avatar and name are GONE and this method does nothing.
     */
    public final void jumpToHeadImgUrl()
    {
        if (data instanceof IndexConfigPo)
        {
            IndexConfigPo po = (IndexConfigPo) data;
            String jumpUrl = po.headImgJumpUrl;
            if (!TextUtils.isEmpty(jumpUrl))
            {
                GANavigator.getInstance().forward(jumpUrl);
            }
        }
    }

    /**
     * Only the first entry of subConfigList is displayed. When the list is null or empty the
     * method returns early, leaving data and every view as the previous call left them. A null po
     * throws.
     */
    public void setData(IndexConfigPo po)
    {
        //合集显示第一条数据，但是可能存在数据为0的问题，加强下代码健壮性
        List<IndexConfigPo> subConfigList = po.subConfigList;
        if (subConfigList == null || subConfigList.size() == 0)
        {
            return;
        }
        IndexConfigPo info = po.subConfigList.get(0);
        // The sub-config, not the collection po, is stored, so the click handlers use the child's
        // key, headImgJumpUrl and like state.
        data = info;

        // 文章标题
        AdditionalPo additional = info.additional;
        if (additional != null && additional.showTitle)
        {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(additional.title);

            // The play mark can appear only together with a shown title; hiding the title always
            // hides the mark too.
            markView.setVisibility(additional.showPlayIcon ? View.VISIBLE : View.GONE);
        }
        else
        {
            titleView.setVisibility(View.GONE);
            markView.setVisibility(View.GONE);
        }

        // 显示日期
        dateView.setText(info.displayDate);

        //显示封面图
        image.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        image.setCornersRadius(cornerRadius);
        image.setImageUrl(info.fengmianImgUrl, imageWidth, imageHeight);

        // 创作人头像
        categoryImage.setVisibility(View.VISIBLE);
        categoryName.setVisibility(View.VISIBLE);
        categoryImage.setCircle("#eeeeee", DMViewUtil.dip2px(0.5f), "#ffffff");
        categoryImage
                .setImageUrl(info.headImg, ScreenDimens.getInstance().dp30, ScreenDimens.getInstance().dp30, R.drawable.icon_avater);
        categoryName.setText(info.nickName);

        // 待关注显示
        attentionView.setVisibility(info.concernGift ? View.VISIBLE : View.GONE);

        // 浏览量
        LikeAnimationHelper.setViewText(visitCountView, info.visitorCount);

        // 点赞量
        LikeAnimationHelper.setPraiseText(likeCountView, info.upvoteCount);

        // 是否点赞过
        if (LikeAnimationHelper.isPositiveCount(info.curUserUpvoteCount))
        {
            likeCountView.setTextColor(getResources().getColor(R.color.color_app_main));
            likeImage.setImageResource(R.drawable.ic_floor_like_selected_orange);
        }
        else
        {
            likeCountView.setTextColor(getResources().getColor(R.color.color_title_secondary));
            likeImage.setImageResource(R.drawable.ic_floor_like_normal_gary);
        }
    }

    /**
     * Unlike the collection variant, the title is always shown and info is stored directly. A null
     * info throws on the info.title read.
     */
    public void setData(final ArticleCategoryInfo info)
    {
        this.data = info;

        titleView.setVisibility(View.VISIBLE);
        titleView.setText(info.title);
        dateView.setText(info.date);
        image.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        image.setCornersRadius(cornerRadius);
        image.setImageUrl(info.fengmianImgUrl, imageWidth, imageHeight);
        // Only videoAct == 1 shows the play mark; any other value hides it.
        markView.setVisibility((info.videoAct == 1) ? View.VISIBLE : View.GONE);

        // The creator row is hidden because the avatar and name clicks act only for IndexConfigPo
        // data.
        categoryImage.setVisibility(View.GONE);
        categoryName.setVisibility(View.GONE);
        attentionView.setVisibility(View.GONE);

        // 浏览量
        LikeAnimationHelper.setViewText(visitCountView, info.pv);

        // 点赞量
        LikeAnimationHelper.setPraiseText(likeCountView, info.totalPraise);

        // 是否点赞过
        if (info.userPraise)
        {
            likeCountView.setTextColor(getResources().getColor(R.color.color_app_main));
            likeImage.setImageResource(R.drawable.ic_floor_like_selected_orange);
        }
        else
        {
            likeCountView.setTextColor(getResources().getColor(R.color.color_title_secondary));
            likeImage.setImageResource(R.drawable.ic_floor_like_normal_gary);
        }
    }
}
