/*
 * Top-level checkout result extending BasePo; it wraps the module response in tradeResponse and
 * adds tip and instruction texts, pickup expense data and the list of promotions enjoyed.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.module.bean.trade.cart.resp.RespPickupExpense;
import com.df.framework.network.http.BasePo;

import java.util.List;

public class RespTradeInfo extends BasePo {
    public RespCheckoutInfoNew tradeResponse;

    public String checkoutTip;// 底部提示
    public String useInstructionsTitle;// 使用说明title
    public String useManual; // 使用说明
    public String timeChooseTip; // 期望收货时间选择提示

    public RespPickupExpense pickupExpenseResponse;

    public List<RespPromotionEnjoy> promotionEnjoy;
}
