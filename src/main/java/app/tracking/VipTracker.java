/*
 * Reports member-page views and clicks under the app_vip scene, setting the event name on each
 * call before report(). Clicks also add the given page_title text.
 */
package app.tracking;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

public class VipTracker extends BaseTracker {

    /**
     * Fixed text constants; this class does not read them, and sendVipClick accepts any string as
     * page_title.
     */
    public static final String labelExpiredPoints = "过期积分";
    public static final String labelGrowthValue = "成长值";
    public static final String labelPointsClaimable = "积分可领";
    public static final String labelHighlights = "精彩内容";
    public static final String labelCategoryContent = "分类内容";
    public static final String labelMemberCenter = "会员中心";
    public static final String labelMyManor = "我的庄园";
    public static final String labelVoteInput = "投票输入框";
    public static final String labelPoints = "积分";

    public VipTracker(Context context, BasePage basePage) {
        super(context, basePage);
        event.scene = "app_vip";
    }

    /**
     * 会员pv
     */
    public void sendVipPv() {
        event.event = "vip_pv"; //标签
        report();
    }

    /**
     * 会员点击事件
     *
     * @param pageTitle 点击内容
     */
    public void sendVipClick( String pageTitle) {
        event.event = "vip_click"; //标签
        // Nothing here removes page_title afterwards, so it stays in the extras of this event
        // object.
        event.extras.put("page_title", pageTitle); //操作内容
        report();
    }

}
