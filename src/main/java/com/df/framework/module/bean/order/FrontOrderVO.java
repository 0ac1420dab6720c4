/*
 * Describes one order as the server returns it: status text, colour and images, shop and pickup
 * data, price strings, buttons, line items, tracking, and links to related orders. Nested beans
 * carry the wares, buttons, item rows and trace points, so a single parse yields the whole order.
 */
package com.df.framework.module.bean.order;

import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response bean (front order VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class FrontOrderVO extends BasePo {
    public String adapters;
    public String binding;
    public OrderTagObj orderTagObj;
    public String orderId;
    public int saleType;
    public String performanceTypeStr;
    public int frontOrderType;
    public int orderStatus;
    public int shipmentType;
    public String deliveryManPhone;
    public String tradeType;
    public String venderId;
    public String shopId;
    public String orderStatusName;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly and callers may use
     * ArrayList-only methods.
     */
    public ArrayList<OrderWareListBean> itemList;
    public String versions;
    /**
     * Prices in this bean are Strings and are shown as sent, with no number parsing.
     */
    public String orderPrice;
    /**
     * A boxed Double, so it is null when the key is absent; unboxing it without a null check
     * throws NullPointerException.
     */
    public Double differenceAmount;
    public String shopName;
    public String shopAddress;
    public String pickingTitle;
    public String pickingContent;
    public List<OrderBtnInfoVO> orderBtnInfoList;
    public String orderCreateTime;
    public int orderType;
    public int commentNum;
    public boolean showRate;
    public boolean orderCanRate;
    public boolean showPayDown;
    /**
     * Reads 0 when the key is absent.
     */
    public long coutDown;
    public String vOrderTip;
    public OrderBtnInfoVO deliveryManDetailBtnVO;
    public List<OrderItemVO> orderItemList;
    public boolean showExchangeQRCode;
    public String qRCodeInfo;
    public boolean vcIsChecked;
    public String relatedOrderDetailUrl;
    public String relatedOrderTip;
    public boolean showCanCheck;
    public boolean needReloadCount;
    public String shipmentTypeName;
    /**
     * An int rather than a boolean, so callers compare it to a number; it reads 0 when absent.
     */
    public int isCanceling;
    public String orderStatusColor;
    public String orderStatusImg;
    public String orderWareCount;
    public List<String> fightGroupUserImgs;
    public String pickUpPeriod;
    public String selfPickupDaysInterval;
    public String exchangeCode;
    public String orderDetailStatusImg;
    public String orderStatusDesc;
    public OrderTraceVO orderTrackingVO;
    public String wareTotalWeight;
    public String discountPrice;
    public boolean orderGarvoVoCanJump;
    public String orderGarvoVoNotJumpText;
    public String orderGarvoVoJumpUrl;
}
