package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (business info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class BusinessInfo implements INoConfuse, Serializable {
    public int btnTag;
    public String name;
    public String url;
    public boolean btnShow;
    public String btnTitle;
    public String btnUrl;
    public int showType;
    public int businessCode;
    public String storeId;
    public String venderId;
    public boolean hideName;
    public PromiseInfo promiseInfo;
    public boolean isSelect;
    public int mappingType;
    public List<BusinessInfo> businessTypes;
    public List<Object> nowScheduleStores;
    public String description;
    public String logo;
    public List<NearbyStoreInfo> storeNearby;
    public String textInSearchBox;
    public boolean isDecorate;
    public int decorateImageWidth;
    public int decorateImageHeight;
    public String decorateImage;
    public int decorateType;
    public List<String> promotionTags;
    /** showType of a business whose home is the app's own floors. */
    public static final int BUSINESS_TYPE_NATIVE = 1;
    /** showType of a business whose home is a web page (its url). */
    public static final int BUSINESS_TYPE_H5 = 2;
    public static int BUSINESS_CODE_PRESALE;
    public DeliveryInfo deliveryInfo;

    /**
     * The delivery promise of a business, shown as its text.
     */
    public static class PromiseInfo implements INoConfuse, Serializable {
        public String desc;
    }
}
