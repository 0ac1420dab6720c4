/*
 * A plain data holder whose ids are longs and whose prices are long counts of cents; for example,
 * 1999 means 19.99.
 */
package com.df.module.category.bean.resp;

import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * One ware of the similar-wares list (prices in cents).
 */
public class SimilarWareItemBean implements INoConfuse, Serializable {
    public long skuId;
    public long storeId;
    public long venderId;
    public String name;
    public List<String> imgUrlList;
    /**
     * promotionPrice and originalPrice share the cent unit, so they can be compared directly.
     */
    public long promotionPrice;
    public long originalPrice;
    public boolean showOriginalPrice;
    public String packingSpecification;
    public List<String> promotionTags;
    public List<CornerMark> cornerMarkList;
    /** 1 on sale, 2 sold out. */
    public int wareStatus;
}
