/*
 * Shows two side-by-side member entry tiles, each with a title, a subtitle, an icon and a rounded
 * background image. setData stores the left and right info and fills each tile that has data. The
 * click listeners set up at inflation read the stored info when tapped, so they always use
 * whatever setData last supplied.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.MemberLifeEnterInfo;
import com.df.module.cms.views.RoundImageView;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.tracking.VipTracker;

import app.media.ScreenDimens;

public class MemberLifeEnterView extends RelativeLayout
{
    public TextView titleLeftView;
    public TextView descLeftView;
    public NetImageView iconLeftView;
    public TextView titleRightView;
    public TextView descRightView;
    public NetImageView iconRightView;
    public RoundImageView bgLeftView;
    public RoundImageView bgRightView;
    public MemberLifeEnterInfo leftInfo,rightInfo;

    public MemberLifeEnterView(Context context)
    {
        this(context, null);
    }

    public MemberLifeEnterView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MemberLifeEnterView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews()
    {
        View.inflate(getContext(), R.layout.member_life_enter_view, this);
        titleLeftView = findViewById(R.id.member_entry_left_title);
        descLeftView = findViewById(R.id.member_entry_left_desc);
        iconLeftView = findViewById(R.id.member_entry_left_image);

        titleRightView = findViewById(R.id.member_entry_right_title);
        descRightView = findViewById(R.id.member_entry_right_desc);
        iconRightView = findViewById(R.id.member_entry_right_image);
        bgLeftView = findViewById(R.id.member_entry_left_bg_view);
        bgRightView = findViewById(R.id.member_entry_right_bg_view);
        // FIT_XY stretches the background images to fill each tile.
        bgLeftView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        bgRightView.setScaleType(ScalingUtils.ScaleType.FIT_XY);

        // The listener looks up the info on each tap rather than capturing it, so later setData
        // calls take effect without new listeners.
        findViewById(R.id.member_entry_left).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A tap before setData, or after setData received a null left info, does nothing.
                if(getLeftInfo(MemberLifeEnterView.this) != null)
                {
                    GANavigator.getInstance().forward(getLeftInfo(MemberLifeEnterView.this).url);
                    // The tracker is built from the navigator's top page cast to BasePage, and it
                    // records the tapped tile's title.
                    VipTracker tracker = new VipTracker(getContext(), (BasePage)GANavigator.getInstance().getTopPage());
                    tracker.sendVipClick(getLeftInfo(MemberLifeEnterView.this).title);
                }
            }
        });

        findViewById(R.id.member_entry_right).setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The right tile mirrors the left one: it navigates to the right info's url and
                // tracks its title, or ignores the tap when that info is null.
                if(getRightInfo(MemberLifeEnterView.this) != null)
                {
                    GANavigator.getInstance().forward(getRightInfo(MemberLifeEnterView.this).url);
                    VipTracker tracker = new VipTracker(getContext(), (BasePage)GANavigator.getInstance().getTopPage());
                    tracker.sendVipClick(getRightInfo(MemberLifeEnterView.this).title);
                }
            }
        });

    }

    public void setData(MemberLifeEnterInfo leftInfo, MemberLifeEnterInfo rightInfo)
    {
        this.leftInfo = leftInfo;
        this.rightInfo = rightInfo;
        // A null side keeps whatever text and images it showed before, but its stored info is
        // null, so taps on it are ignored.
        if(leftInfo != null)
        {
            titleLeftView.setText(leftInfo.title);
            descLeftView.setText(leftInfo.subTitle);
            // The left icon is requested at 32dp square, while the right icon below is loaded
            // without a size.
            iconLeftView.setImageUrl(leftInfo.icon, ScreenDimens.getInstance().dp32, ScreenDimens.getInstance().dp32);
            bgLeftView.setImageUrl(leftInfo.backgroudImg);
        }

        if(rightInfo != null)
        {
            titleRightView.setText(rightInfo.title);
            descRightView.setText(rightInfo.subTitle);
            iconRightView.setImageUrl(rightInfo.icon);
            bgRightView.setImageUrl(rightInfo.backgroudImg);
        }
    }

    /**
     * Static accessors that the anonymous listeners use to read the current info.
     */
    public static MemberLifeEnterInfo getLeftInfo(MemberLifeEnterView view)
    {
        return view.leftInfo;
    }

    public static MemberLifeEnterInfo getRightInfo(MemberLifeEnterView view)
    {
        return view.rightInfo;
    }
}
