/*
 * Public-field data holder for a product detail: images, corner marks, price, stock, status,
 * promotion and voucher data, pickup times and sale periods. It has no methods, so nothing checks
 * the value ranges its comments give for wareType, wareStatus, allowCc or voucher.
 */
package com.df.framework.module.bean.ware;

import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.cms.DisplaySuitGroupVO;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.cms.SpecificationValue;
import com.df.framework.other.INoConfuse;

import java.util.ArrayList;
import java.util.List;

public class GarvoVoBean implements INoConfuse {

    public List<SpecificationValue> introduceList;
    /**
     * Declared as ArrayList rather than List, so any value assigned here must be an ArrayList.
     */
    public ArrayList<WareImgVO> wareImgListNew;
    public ArrayList<WareImgVO> descImgListNew;
    public ArrayList<CornerMark> cornerMarkList;
    public String wareId;
    public String wareName;
    public String priceDisplay;
    public String packingSpecification;// 包装规格
    public String produceArea;// 产地
    public String storageTypeName;      //存储方式
    public int freshness;
    public boolean sell;
    public int wareType;// 商品类型（1.普通商品，3.附加商品）
    public int wareStatus;// 商品状态（1在售，2可采销，3删除，4禁用）
    public String wareBizIcon;
    public int wareStock; // 库存
    public int preOrder;
    public double warePrice; // 商品价格
    /**
     * brandId is a String here, whereas RespCartWare.WareInfo stores brandId as a long.
     */
    public String brandId;

    //用于促销信息展示
    public ArrayList<WareSpecialLabelVO> specialLabelList;
    public DisplaySuitGroupVO displaySuitGroupVO;
    public PromotionWareVO promotionWareVO;
    public int allowCc;//0:不可点购 1：可点购
    public String deliveryDesc;//配送说明
    public String clickCollectDesc;//不配送说明
    //附加商品
    public GarvoVoAdvertise adWords;
    public boolean currentNone;
    public String sku;
    public String tradeUrl;
    public String description;    //条件满足的文案展示
    public int voucher;//0:不可以领券 1：可以领券
    /**
     * Voucher and sale periods are longs while pickup times are Strings; WareSimplifyDescBean
     * takes each in the same form.
     */
    public long voucherPeriodStartDate;
    public long voucherPeriodEndDate;
    public long salePeriodStartDate;
    public long salePeriodEndDate;
    public String pickUpStartTime;
    public String pickUpEndTime;
    public boolean tagPreSell; // 商品预售字段
    public String rfId;//购物车cookie

    public ArrayList<OmsSapGroupVOS> omsSapGroupVOS;

    public List<String> cornerMarkImgList;

}
