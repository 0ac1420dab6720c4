/*
 * Response holder for the settlement page modules, plus group type constants that modules report
 * through getGroupType. getMoudleList collects a fixed set of module fields into a new list and
 * sorts it by each module's rank. Null modules sort as rank -1. The sorted list is also kept in
 * the private moudleList field, and each call replaces it.
 */
package com.df.module.trade.bean.resp;

import com.df.framework.other.INoConfuse;
import com.df.module.trade.bean.resp.checkout.RespAddress;
import com.df.module.trade.bean.resp.checkout.RespAssets;
import com.df.module.trade.bean.resp.checkout.RespBag;
import com.df.module.trade.bean.resp.checkout.RespBill;
import com.df.module.trade.bean.resp.checkout.RespBuycard;
import com.df.module.trade.bean.resp.checkout.RespCard;
import com.df.module.trade.bean.resp.checkout.RespCouponModule;
import com.df.module.trade.bean.resp.checkout.RespCovert;
import com.df.module.trade.bean.resp.checkout.RespOutOfStockAlert;
import com.df.module.trade.bean.resp.checkout.RespPayment;
import com.df.module.trade.bean.resp.checkout.RespPoint;
import com.df.module.trade.bean.resp.checkout.RespRemark;
import com.df.module.trade.bean.resp.checkout.RespShipment;
import com.df.module.trade.bean.resp.checkout.RespStockAlert;
import com.df.module.trade.bean.resp.checkout.RespSubmit;
import com.df.module.trade.bean.resp.checkout.RespTradePay;
import com.df.module.trade.bean.resp.checkout.RespVendorCoupon;
import com.df.module.trade.bean.resp.checkout.RespWares;

import cart.CartModuleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 模块列表数据
 **/

@SuppressWarnings({"WeakerAccess", "unused"})
public class RespModules implements INoConfuse {
    public RespPayment payment; // 支付方式
    public RespCard card;
    public RespCouponModule coupon; // 优惠券
    public RespAssets assets;
    public RespVendorCoupon vendorCoupon;
    public RespPoint point; // 积分信息

    public RespWares wares; // 商品明细
    public RespShipment shipment;
    public RespOutOfStockAlert outOfStock; // 缺货处理
    public RespAddress address; // 地址信息
    public RespBill bill;
    public RespRemark remark;

    public RespCovert covert;

    public RespStockAlert stockAlert;
    public RespTradePay pay; // 结算信息部分。
    public RespBag bag;
    public RespSubmit submit; // 提交订单按钮区域模块
    public RespBuycard buycard;
    public RespInvoiceInfo invoice;

    // 按 rank 排序后的模块列表
    private List<CartModuleInfo> moudleList;

    // The group type codes run from 101 to 108. RespInvoiceInfo, for example, returns 104.
    public final static int MOUDLE_GROUP_TYPE_WAREANDPAY = 101;
    public final static int MOUDLE_GROUP_TYPE_PAYMENT = 102;
    public final static int MOUDLE_GROUP_TYPE_NUMBERPRO = 103;
    public final static int MOUDLE_GROUP_TYPE_REMARKINVOICE = 104;
    public final static int MOUDLE_GROUP_TYPE_STOCKALERT = 105;
    public final static int MOUDLE_GROUP_TYPE_SMALLTIKET = 106;
    public final static int MOUDLE_GROUP_TYPE_BAG = 107;
    public final static int MOUDLE_GROUP_TYPE_PAY_TYPE = 108;

    /**
     * 根据服务器返回的rank排序，空模块排在最前
     */
    public List<CartModuleInfo> getMoudleList() {
        // A fresh list is built on every call, so the result reflects the module fields at that
        // moment.
        moudleList = new ArrayList<>();
        // Null modules are added as well. Callers must expect null entries, which end up at the
        // front after sorting.
        moudleList.add(payment);
        moudleList.add(coupon);
        moudleList.add(assets);
        moudleList.add(card);
        moudleList.add(covert);
        moudleList.add(vendorCoupon);

        moudleList.add(point);
        moudleList.add(bill);

        moudleList.add(wares);
        moudleList.add(outOfStock);
        moudleList.add(pay);
        moudleList.add(invoice);
        // Collections.sort is stable, so modules with equal rank keep the order in which they were
        // added above.
        Collections.sort(moudleList, new Comparator<CartModuleInfo>() {
            @Override
            public int compare(CartModuleInfo cartModuleInfo, CartModuleInfo t1) {
                // A null module counts as rank -1. For example, with payment null, coupon rank 3
                // and wares rank 1, the order is payment (null), wares, coupon. A module with a
                // rank below -1 would still sort before the nulls.
                int v1 = (null == cartModuleInfo ? -1 : cartModuleInfo.getModuleRank());
                int v2 = (null == t1 ? -1 : t1.getModuleRank());
                // Comparing explicitly instead of subtracting avoids int overflow when ranks are
                // far apart.
                if (v1 > v2) {
                    return 1;
                } else if (v1 < v2) {
                    return -1;
                }
                return 0;
            }
        });
        return moudleList;
    }


}
