package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (garvo vo extend bean) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class GarvoVoExtendBean implements INoConfuse, Serializable {
    public List<MoreSurprise> moreSurpriseList;
    public List<RelatedWareVO> relatedWareList;
    public CouponInfoVO couponInfoVO;
    public List<WareSellPackageVO> wareSellPackageList;
    public String packageTitle;
    public WareBizDisplayVO wareBizDisplayVO;
    public boolean fav;
    /** The ware's review summary for the detail's rating card; absent when nobody reviewed it. */
    public WareCommentDetailRateVO wareCommentDetailRateVO;
    /** The ware's brand, for the brand block (none when the ware has no brand). */
    public BrandGarvovoInfo brandInfo;

    /**
     * The coupons a ware can use, as short labels, and the coupon list behind them: the ones
     * the user can claim and the ones the user holds that apply.
     */
    public static class CouponInfoVO implements INoConfuse, Serializable {
        public List<String> couponLabelList;
        public List<WareCouponListBean> drawCouponList;
        public List<WareCouponListBean> usableCouponList;
    }
}
