/*
 * Request parameters for cart goods. The constructor stores the store groups and coordinates, then
 * at once derives isSort from the navigator's top page and from any trade or gift promotion ids on
 * the wares. Callers fill the remaining public fields after construction. isSort is not recomputed
 * when storeGroup changes later unless dealAdjustSort is called again.
 */
package com.df.module.trade.bean.req;

import com.df.framework.module.bean.order.RespTradeVoucher;
import com.df.framework.module.bean.trade.ReqStore;
import com.df.framework.module.bean.trade.ReqWare;
import com.df.framework.network.http.ApiParam;
import com.df.module.trade.bean.resp.checkout.RespTradeCouponVO;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;

import java.util.List;

/**
 * 购物车商品请求参数
 **/
public class ReqCartParam extends ApiParam {
    public List<ReqStore> storeGroup;

    public double lng;
    public double lat;

    public String operateStoreId; // 服务店铺ID
    public String promotionId; // 促销Id
    public String areaName1;
    public String areaName2;
    public String areaName3;
    public int shipmentType;
    public String addressId; //送达地址
    public String pickUpStoreId; // 自提门店id
    public boolean cartShowCoupon;
    public List<RespTradeVoucher> barcodeInfoList;
    public List<String> cancelCouponCodeList;
    public List<String> couponCodeList;
    public List<RespTradeVoucher> reqVouchers;
    public List<RespTradeCouponVO> tradeCouponVOs;
    public String addressName;
    public String reqProVO;
    public boolean isCollage;

    public boolean isSort; //是否需要重新排序
    public int packPickFlag;

    /**
     * storeGroup is assigned before dealAdjustSort runs because isTradeOrGiftReq reads it. A null
     * storeGroup counts as no trade or gift request.
     */
    public ReqCartParam(final List<ReqStore> storeGroup, final double lng, final double lat) {
        this.storeGroup = storeGroup;
        this.lng = lng;
        this.lat = lat;
        //判断当前是否在购物车页
        dealAdjustSort();
    }

    //是否需要调整排序
    public void dealAdjustSort() {
        // This default is kept when there is no top page or the lookup throws. It matches neither
        // cart page name, so isSort then depends only on the trade or gift check.
        String pageName = "";
        try {
            // Any exception here is swallowed, including a failed cast when the top page is not a
            // Page.
            Page topPage = (Page) GANavigator.getInstance().getTopPage();
            if (topPage != null) {
                pageName = topPage.getPageName();
            }
        } catch (Exception e) {
        }
        // The page check ignores case. A top page named "ShopCart" gives false. A page named
        // "home" with no trade or gift wares gives true.
        isSort = !pageName.equalsIgnoreCase("shopcart")
                && !pageName.equalsIgnoreCase("DMShopcartPage")//购物车页面不在此处排序
                && !isTradeOrGiftReq();//换购或赠品请求不排序
    }

    public boolean isTradeOrGiftReq() {
        boolean isReq = false;
        // The labeled break leaves both loops at the first matching ware.
        out:
        if (storeGroup != null) {
            for (ReqStore reqStore : storeGroup) {
                if (reqStore.wares != null) {
                    for (ReqWare reqWare : reqStore.wares) {
                        // Null ware entries are skipped. Either id being non-null counts, even an
                        // empty string.
                        if (null != reqWare && (null != reqWare.tradeProId || null != reqWare.giftProId)) {
                            isReq = true;
                            break out;
                        }
                    }
                }
            }
        }
        return isReq;
    }
}
