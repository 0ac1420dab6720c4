/*
 * Holds one previously bought product for the home page: ids, promotion and original prices,
 * images, name, and stock and purchase details. The two constructors fill only the identity,
 * price, image and name fields, the longer one also the packing specification. Every other field
 * keeps its Java default until assigned elsewhere.
 */
package com.df.module.cms.bean.resp.homepage;

import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.cms.PromotionListPo;
import com.df.framework.other.INoConfuse;

import java.util.List;

    public class HistoryBuyItemBean implements INoConfuse {
        public String allowCc;		//是否允许优惠券使用
        public int comboFlag;		//是否主商品
        public List<CornerMark> cornerMarkList;//商品角标
        public List<String> promotionIds;//活动id列表
        public List<PromotionListPo> promotionList;
        public String shipmentTime;
        public boolean showOriginalPrice; //是否展示原价
        /**
         * Left at 0 by both constructors, as are userBuyCount, wareStatus, comboFlag and voucher.
         */
        public long stock;		//库存
        public int userBuyCount;//商品已购买数量
        public String userBuyCountTag;//已购买数量描述
        public String venderName;//企业名称
        public int voucher;		//是否允许代金券使用
        public long wareId;		//商品id
        public int wareStatus;    //商品状态
        public String wareTypeTag; //购买方式标签
        public String wareTypeTagDesc;	//购买方式标签描述
        public long storeId;    //门店id
        public long venderId;	//企业id
        public long skuId;
        public long promotionPrice;        //活动价
        public long originalPrice;       //原价


        public List<String> imgUrlList;//图片地址
        public String name;//商品名称
        public String packingSpecification;        //产品规格

        /**
         * Sets seven fields; packingSpecification and every list or text field not passed in stay
         * null, and showOriginalPrice stays false.
         */
        public HistoryBuyItemBean(long storeId, long venderId, long skuId, long promotionPrice, long originalPrice, List<String> imgUrlList, String name) {
            this.storeId=storeId;
            this.venderId=venderId;
            this.skuId=skuId;
            this.promotionPrice=promotionPrice;
            this.originalPrice=originalPrice;
            this.imgUrlList=imgUrlList;
            this.name=name;
        }

        /**
         * Same as the shorter constructor plus packingSpecification, so the two differ only in
         * whether that field is null.
         */
        public HistoryBuyItemBean(long storeId, long venderId, long skuId, long promotionPrice, long originalPrice, List<String> imgUrlList, String name, String packingSpecification) {
            this.storeId=storeId;
            this.venderId=venderId;
            this.skuId=skuId;
            this.promotionPrice=promotionPrice;
            this.originalPrice=originalPrice;
            this.imgUrlList=imgUrlList;
            this.name=name;
            this.packingSpecification=packingSpecification;
        }
    }
