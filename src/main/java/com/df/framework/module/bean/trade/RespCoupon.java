package com.df.framework.module.bean.trade;

import com.df.framework.module.bean.pay.Valid;
import com.df.framework.network.http.BasePo;
import java.util.ArrayList;
import java.util.List;

/**
 * Response bean (resp coupon) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class RespCoupon extends BasePo {
    public RespCoupon couponVO;
    public List<Valid> valid;
    public boolean waste;
    public String usedAmounts;
    public int checkedCouponAmount;
    public ArrayList<Valid> invalid;
    public boolean checked;
    public String couponCode;
    public String storeId;
}
