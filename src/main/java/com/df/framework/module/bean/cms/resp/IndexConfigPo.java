/*
 * Holds one configuration entry as the server sends it. Child entries nest through subConfigList,
 * forming a tree of any depth. Each entry can carry styling through groupFeature, payloads such as
 * coupon, promotion, vote and seckill data, and display values such as images, video size and
 * counts. clone returns a copy of one entry.
 */
package com.df.framework.module.bean.cms.resp;

import com.df.framework.module.bean.category.RecommendContentInfo;
import com.df.framework.module.bean.cms.CouponInfo;
import com.df.framework.module.bean.cms.SecondKillPo;
import com.df.framework.module.bean.cms.VoteActivityPo;
import com.df.framework.module.bean.common.PromotionInfo;
import com.df.framework.network.http.BasePo;
import com.df.module.cms.bean.resp.homepage.ArticleCategoryInfo;
import java.util.List;

/**
 * Response bean (index config po) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class IndexConfigPo extends BasePo implements Cloneable {
    /**
     * Child entries of this same type; Gson fills them recursively, and the field stays null when
     * the key is absent.
     */
    public List<IndexConfigPo> subConfigList;
    public GroupFeaturePo groupFeature;
    /**
     * Primitive ints such as this one read 0 when the JSON lacks the key, so a sent 0 cannot be
     * told apart from a missing value.
     */
    public int type;
    public long orderParentNo;
    public long orderNo;
    public int positionLimit;
    public VoteActivityPo voteAct;
    public boolean isSecondFloor;
    public CouponInfo coupon;
    public PromotionInfo promotion;
    public boolean showFontColor;
    public String fontColorValue;
    public int itemPosition;
    public AdditionalPo additional;
    public String storeId;
    public int venderId;
    public String layoutName;
    public long positionId;
    public String templateId;
    public String parentId;
    public String resource;
    public String available;
    public String spImgUrl;
    public String topicId;
    public String contentId;
    public String key;
    public String upvoteCount;
    public String curUserUpvoteCount;
    public String visitorCount;
    public String discussCount;
    public RecommendContentInfo showContent;
    public String rankUrl;
    public int dataFrom;
    public boolean showBgImg;
    public String bgImgUrl;
    /**
     * Typed as Object, so Gson keeps whatever JSON arrives in untyped form: objects as maps,
     * arrays as lists and numbers as Double. Callers must cast or re-parse it.
     */
    public Object asyncResponse;
    public SecondKillPo offlineSeckill;
    public String bgColor;
    public String keyword;
    public String remark;
    public boolean showShadow;
    public String spId;
    public String extraImgUrl;
    public String adText;
    public String id;
    public String spTitle;
    public String videoUrl;
    public String imgUrl;
    public int videoWidth;
    public int videoHeight;
    public String displayType;
    public int imgHight;
    public int imgWidth;
    public String itemType;
    public String venderName;
    public String headImgJumpUrl;
    public String url;
    public String displayDate;
    public String fengmianImgUrl;
    public String headImg;
    public String nickName;
    public boolean concernGift;
    public String title;
    public String date;
    public int videoAct;
    public String pv;
    public String totalPraise;
    public boolean userPraise;
    public ArticleCategoryInfo articleCat;
    public String skuRecommendType;

    /** A shallow copy, or null when it cannot be made. */
    @Override
    public IndexConfigPo clone() {
        try {
            // super.clone copies each field's reference, so subConfigList and the other nested
            // objects are shared: changing a list through the copy also changes the original.
            return (IndexConfigPo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Callers get null here rather than an exception, so they must check the result before
            // using it.
            return null;
        }
    }
}
