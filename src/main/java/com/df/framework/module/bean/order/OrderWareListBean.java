package com.df.framework.module.bean.order;

import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Response bean (order ware list bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class OrderWareListBean extends BasePo {
    public String wareImg;
    public String wareName;
    public OrderWareListBean.OrderWarePropertyVO orderWarePropertyVO;
    public int wareCount;
    public long afterDiscountPrice;
    public boolean lineation;
    public long sku;
    public long warePromotionPrice;
    public String showTipQuantityAmount;
    public String showTipWeightAmount;
    public String showLink;
    public String versionDesc;
    public String outOfQuantity;
    public Integer pickNum;
    public int afterSaleStatus;
    public String afterSaleStatusName;
    public String wareTypeDesc;
    public static String WARETYPE_ZENGPIN;
    public String wareType;

    /**
     * Extra properties of an order ware: the wares of a combo.
     */
    public static class OrderWarePropertyVO implements INoConfuse, Serializable {
        public List<RespCartWare.ComboSunItemResponse> comboSunVOList;
    }
}
