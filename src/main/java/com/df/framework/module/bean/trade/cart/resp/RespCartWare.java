/*
 * Describes one cart line item as public fields, with nested holders for product info, status,
 * promotion display rows and combo sub-items. Its only logic maps comboFlag to a SKU type.
 * getSkuType asks isCombo, which is true only when comboFlag equals 1. It then returns the
 * COMBO_SKU type code in that case, or 0 otherwise.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.trade.RecartSkuTypeEnum;
import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

public class RespCartWare implements INoConfuse, Serializable {

    public static final int TYPE_WARE_VALID = 0;
    public static final int TYPE_WARE_PICK_VALID = 1;
    public String uuid;
    public String skuId;
    public String venderId;
    public int count;
    public long itemSubtotalPrice;
    public String storeId;
    public long unitSinglePrice;
    public long singlePrice;
    public long unitOriginPrice;
    public long originPrice;
    public long singleAmount;
    public WareInfo wareInfo;
    public String tradeProId;
    public WareStatus wareStatus;
    public String wareName;
    public int promotionCount;
    public int checked;
    public String pickUpStartTime;
    public String pickUpEndTime;
    public boolean isExpanded;
    public List<BestOfferPromotionDisplayList> bestOfferPromotionDisplayList;
    public int remainingStock;
    public List<CornerMark> wareCornerList;
    public String performancePickStr;
    public int maxRewardQty;
    public String storeName;
    public int comboFlag; //0非套餐 1套餐
    public String comboUUID;//组合套餐凑单的毫秒数
    public String wareTiming;

    public List<ComboSunItemResponse> comboSunItemResponseList; //套餐子商品list


    /**
     * Inner (non-static) class, so creating an instance requires an enclosing RespCartWare
     * instance.
     */
    public class ComboSunItemResponse implements Serializable,INoConfuse {
        public int count;
        public String wareName;
        public String skuId;
        public String comboUUID;
    }

    /**
     * Returns RecartSkuTypeEnum.COMBO_SKU's type code when comboFlag is 1, and 0 for every other
     * value. For example, an unset flag (0) and an unexpected value such as 2 both give 0.
     */
    public int getSkuType() {
        int skuType;
        if (isCombo()) {
            skuType = RecartSkuTypeEnum.COMBO_SKU.getType();
        } else {
            skuType = 0;
        }
        return skuType;
    }


    /**
     * Returns a boxed Boolean that is true only when comboFlag == 1; comboFlag 0 or 2 both give
     * false.
     */
    public Boolean isCombo() {
        if (comboFlag == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static nested holder for a line's product details, so it can be created without an enclosing
     * RespCartWare.
     */
    public static class WareInfo implements INoConfuse, Serializable {
        public String imgUrl;
        public String imgUrlPath;
        public double weight;
        public int saleType; // int32
        public long categoryId;

        public long brandId; // long

        public String packingSpecification; // string
        public int allowCc; //int
        public int overWeightFlag;  //int
        /**是否有货（0无货 1有货 2预售）*/
        public int stock;
    }

    /**
     * Static nested holder for a line's validity and quantity-limit messages plus their numeric
     * flags.
     */
    public static class WareStatus implements INoConfuse, Serializable {
        public String invalidWareMsg;
        public int invalidWareFlag;
        public int maxCount;
        public String alartWareCountMsg;
        public String invalidGarvoVoMsg;
        public String invalidWareCountMsg;
        public int abnormalState;
    }


    /**
     * Inner (non-static) class like ComboSunItemResponse, holding one promotion tag with its
     * activity URL and link text.
     */
    public class BestOfferPromotionDisplayList implements INoConfuse, Serializable {

        public String proTag;
        public String proActUrl;
        public String proActLinkDesc;
    }
}
