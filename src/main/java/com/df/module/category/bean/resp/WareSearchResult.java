package com.df.module.category.bean.resp;

import com.df.framework.module.bean.cms.PageInfo;
import com.df.framework.module.bean.cms.Property;
import com.df.framework.module.bean.cms.resp.CouponInfoBean2;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.framework.module.bean.ware.WareRecommendBean;
import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * The ware search answer of the category and search result lists: a page of wares, the filters
 * on offer, banners, the brand shown above the list, coupons, and what to recommend when nothing
 * was found.
 */
public class WareSearchResult extends BasePo {
    public List<GarvoVoSummary> wareList;
    public PageInfo pageInfo;
    /** The filter groups on offer. */
    public List<Property> properties;
    /** The filter tree the filter dialog shows. */
    public List<Property> filterNewProperties;
    /** The filters shown as chips above the list. */
    public List<Property> quickFilters;
    public List<CategoryActivity> adList;
    public BrandAdData brandAdData;
    public CouponInfoBean2 searchCoupons;
    /** Recommendations for a search with no result. */
    public WareRecommendBean noResultData;
    public List<ShunterBean> shunterResults;
    /** A corrected spelling of the keyword, shown above the list. */
    public String spellCheckTip;
    /** A page to open instead of the list. */
    public String redirectUrl;
    public String indexName;
    public String queryID;
    public int resultType;
    public int recallType;

    /** Whether a ware of this page is on promotion, so that the promotion filter is worth showing. */
    public boolean havePromotion() {
        if (wareList != null) {
            for (GarvoVoSummary ware : wareList) {
                if (ware != null && ware.promotionWareVO != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The brand a search hit: its banner, logo, followers and page. */
    public static class BrandAdData implements INoConfuse, Serializable {
        public String brandHouseId;
        public String name;
        public String logo;
        public String adImg;
        public String link;
        public String followerNumText;
        public boolean following;
        /** The follow button's text. */
        public String followText;

        public boolean isFollowing() {
            return following;
        }
    }
}
