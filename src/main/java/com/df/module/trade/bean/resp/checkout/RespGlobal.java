package com.df.module.trade.bean.resp.checkout;

import java.io.Serializable;
import java.util.List;

/**
 * Values that hold for the whole checkout: the store, the request the order was built from, the
 * coupons chosen, the notices to show, the password step before submit, and
 * whether the buyer's age must be confirmed.
 */
public class RespGlobal implements Serializable {
    public boolean checkAge;
    public RespCheckoutStoreInfo storeInfo;
    public RespTradeRequestVO tradeRequest;
    public RespCheckToastInfo toastInfos;
    public List<String> selectedCouponCodeList;
    public String roadAreaName;
    public String needPopPwd;
    public String beforePopPwdTitle;
    public String beforePopPwdToast;
}
