package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.app.ActivityAdResultVO;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * The mine page's data: counts, order tabs, function entries, banner, scan and shake entries and
 * the latest unread message.
 */
public class MinePageInfo extends BasePo {
    public String levelName;
    public String cardSumCount;
    public int couponCount;
    public int couponWillOverdue;
    public String depositUrl;
    public String payVendorId;
    public boolean isCloseShowShake;
    public String shakeUrl;
    public String scanModuleUrl;
    public String scanModuleBlackIcon;
    public String scanModuleWhiteIcon;
    public ActivityAdResultVO activityAdResult;
    public List<MineFunctionInfo> bottomIcons;
    public List<MineOrderInfo> orderCounts;
    public List<OrderTabBean> orderTabArray;
    public MineUnreadMessage unReadMessage;
}
