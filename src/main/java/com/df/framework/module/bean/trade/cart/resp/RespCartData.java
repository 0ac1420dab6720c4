package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.other.INoConfuse;
import com.df.framework.views.promotion.PromotionProcessResult;

import java.util.List;

/**
 * @Title: RespCartData
 * @Package com.df.framework.module.bean.trade.cart.resp
 * @Description: 购物车信息
 */
public class RespCartData implements INoConfuse {
    //服务器时间
    public long currentTimeMillis;
    //-1：其他；0：没有；1：礼品；2：Trade； 二者选其一就返回有交易变化的那种，
// 如果都有则返回Trade----枚举类ShopCartItemChangeFlagEnum
    public int changedGiftOrTradeFlag;
    //选中的商品总数，不包括赠品
    public int checkedCount;
    //购物车中用户的信息
    public long userId;
    //recipientName recipientPhone 收货人信息 暂时用不到
    public String recipientName;
    public String recipientPhone;
    //shipmentType    配送方式：1 送货上门，2 上门自取
    public int shipmentType;
    //焦点店id, 从 shopcart.FocusStoreId取到返回前端
    public String focusStoreId;
    //店铺群
    public List<RespCartStoreGroup> storeGroupList;
    // 优先展示 0无 1拼团 2单品打折 3单品直降 4单品捆绑 5直降拼团 6捆绑拼团
    public PromotionProcessResult coudanProcess;
    /**
     * Held as an int code, not a boolean, so callers compare it against a value instead of testing
     * it as a boolean.
     */
    public int isToBUser;

}
