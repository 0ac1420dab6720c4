/*
 * Plain data holder for a cart's store details: a list of store mappings plus logo, master-store,
 * type and flag fields, all public and with no behaviour.
 */
package com.df.framework.module.bean.trade.cart.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

public class RespCartStoreInfo implements INoConfuse {
    public List<RespCartStoreMapping> storeMappingList;

    public String storeLogoPath;//logo
    public String storeLogo;
    public String masterStoreId;
    public String masterLogo;
    public int storeType;
    public int flagBusiness;
    public int mappingType;
    public int enableFence;
}
