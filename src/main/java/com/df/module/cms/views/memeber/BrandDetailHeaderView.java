/*
 * Builds the header of a brand page: logo, name, a fixed description line, follower text, a follow
 * button, an expandable brief and a horizontal row of coupons. The constructor inflates the layout
 * and then sets up the coupon list, in that order because the list setup uses the recycler found
 * during inflation. setData fills everything and records brandId. updateFollowState later checks
 * brandId so that follow changes for other brands are ignored.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.cms.CouponInfo;
import com.df.framework.module.bean.cms.resp.BrandFollowVo;
import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.BrandFollowButtonView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.BrandInfo;

import java.util.List;

import app.text.StringHelper;

import app.media.ScreenDimens;

import app.decoration.SpacingDecoration;

import app.adapter.BrandCouponAdapter;

import image.ImagePostprocessor;

public class BrandDetailHeaderView extends LinearLayout
{
    /**
     * Set only by setData and read by updateFollowState, so setData has to run first.
     */
    public String brandId;
    public NetImageView logoView;
    public TextView titleView;
    public TextView descView;
    public TextView fansView;
    public BrandFollowButtonView followButton;
    public ExpandableTextView briefView;
    public RecyclerView couponRecycler;

    public BrandCouponAdapter couponAdapter;

    public BrandDetailHeaderView(Context context)
    {
        this(context, null);
    }

    public BrandDetailHeaderView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BrandDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initViews();
        initCouponList();
    }

    public final void initCouponList()
    {
        couponAdapter = new BrandCouponAdapter(getContext());
        couponRecycler.setAdapter(couponAdapter);
        // The spacing decoration is added once here; setData only swaps the adapter's items, so
        // decorations do not pile up across rebinds.
        couponRecycler.addItemDecoration(new SpacingDecoration(getContext()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the coupons scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponRecycler.setLayoutManager(layoutManager);
    }

    public final void initViews()
    {
        View.inflate(getContext(), R.layout.brand_detail_header_view, this);
        logoView = findViewById(R.id.header_brand_logo);
        titleView = findViewById(R.id.header_brand_title);
        descView = findViewById(R.id.header_brand_desc);
        fansView = findViewById(R.id.header_brand_fans);
        followButton = findViewById(R.id.v_follow_bt);
        briefView = findViewById(R.id.header_brand_brief);
        couponRecycler = findViewById(R.id.header_brand_coupon);
    }

    /**
     * 更新品牌数据
     *
     * @param brandHouseId 品牌id
     * @param follow       是否关注以及粉丝文字
     */
    public void updateFollowState(String brandHouseId, BrandFollowVo follow)
    {
        // Updates for any other brand id are dropped; for example, with brandId "1024" an update
        // for "2048" changes nothing.
        if(!brandId.equals(brandHouseId)) return;
        // A null follow value leaves the fan text and the button as they are.
        if(follow != null)
        {
            // Blank follower text hides the fans view entirely instead of showing an empty line.
            if(!StringHelper.isBlank(follow.followerNumText))
            {
                fansView.setVisibility(VISIBLE);
                fansView.setText(follow.followerNumText);
            }
            else
            {
                fansView.setVisibility(GONE);
            }
            followButton.setFollowState(brandId, follow.isFollowing(), follow.followText);
        }
    }

    public void setData(BrandInfo info)
    {
        logoView.setImageUrl(info.logo, ScreenDimens.getInstance().dp84, ScreenDimens.getInstance().dp84, new ImagePostprocessor(), null);
        titleView.setText(info.name);
        descView.setText("ExampleMart合作品牌");
        if(!StringHelper.isBlank(info.followerNumText))
        {
            fansView.setVisibility(VISIBLE);
            fansView.setText(info.followerNumText);
        }
        else
        {
            fansView.setVisibility(GONE);
        }
        // Appending "" turns the numeric id into a string, so 1024 becomes "1024" and can be
        // compared with the string ids passed to updateFollowState.
        brandId = info.brandHouseId + "";
        followButton.setFollowState(brandId, info.isFollowing(), info.followText);
        briefView.setText(info.brief);

        List<CouponInfo> couponList = info.brandCouponList;
        // A null or empty coupon list hides the recycler; otherwise the adapter receives the list
        // as given.
        if(couponList != null && !couponList.isEmpty())
        {
            couponRecycler.setVisibility(VISIBLE);
            couponAdapter.setItems(couponList);
        }
        else
        {
            couponRecycler.setVisibility(GONE);
        }
    }

    public ExpandableTextView getBrandBriefView()
    {
        return briefView;
    }
}
