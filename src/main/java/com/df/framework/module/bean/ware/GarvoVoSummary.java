package com.df.framework.module.bean.ware;

import com.df.framework.module.bean.cms.CategoryListTagItemBean;
import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.other.INoConfuse;

import java.util.List;

import app.text.StringHelper;

public class GarvoVoSummary implements INoConfuse {

    public static final int ITEM_TYPE_WARE = 1; //普通商品
    public static final int ITEM_TYPE_TAG = 2; // 话题

    public static final int ITEM_TYPE_RECOMMEND = 3; //推荐商品

    /**
     * ITEM_TYPE_* hold the values. ITEM_TYPE_RECOMMEND (3) is also defined besides the two listed.
     */
    public int resultType;//	返回类型 1： 为普通商品2： 为话题
    public int recallTag;//(黑盒使用) 召回通道
    public CategoryListTagItemBean resultData;

    public String wareId;//Sku ID
    public String wareName;//商品名称
    public double warePrice;//商品价格
    public String wareImg;//商品首图
    /** 1 .普通商品；3.附加商品  */
    public int wareType;

    public int wareStatus;// 商品状态（1在售，2可采销，3删除，4禁用）

    public String priceDisplay;//商品的PLP展示价

    public String gaFirstCategoryId;
    public String gaSecondCategoryId;
    public String gaThreeCategoryId;

    public int comboFlag; //1 套餐主品
    public String venderName;// 商家名称
    public String storeId; //主商家Id
    public String packingSpecification;// 包装规格
    public PromotionWareVO promotionWareVO;//促销信息展示
    public String searchRecTitle;//推荐理由标题
    public String recallName;//召回名称
    public int voucher; //0:不可领券 1:可领券
    /**
     * This is a String here, but allowCc is an int in GarvoVoBean and RespCartWare.WareInfo.
     */
    public String allowCc;//点购和配送。"0,1"逗号分割，或者可为空
    public String monthSales;//查询月销量
    public String venderId;
    public String sku;
    public List<CornerMark> cornerMarkList;
    /** 是否是预售商品 */
    public boolean tagPreSell;

    //for native使用
    public List<String> cornerMarkImgList;
    //用户、community根据用户标签查询云图返回信息封装
    public List<String> skuTagDataList;

    /**
     * True when StringHelper.isBlank(videoInfo) is false. Nothing in this class assigns videoInfo,
     * so any value must come from outside the class.
     */
    public boolean hasVideo() {
        return !StringHelper.isBlank(videoInfo);
    }

    private String videoInfo;

    /**
     * Only five fields are included. The rest, videoInfo among them, are left out.
     */
    @Override
    public String toString() {
        return "GarvoVoSummary [wareId=" + wareId + ", wareName=" + wareName + ", warePrice=" + warePrice
                + ", wareImg=" + wareImg
                + ", wareType=" + wareType + "]";
    }

}
