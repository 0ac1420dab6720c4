/*
 * Request parameters for electronic posters. Platform is fixed at 1, vender and store ids come
 * from StoreManager, and the network type comes from the framework context. The caller sets paging
 * through limitCount and offset and filtering through searchType and the promotion fields.
 */
package com.df.module.cms.bean.req.home;

import android.content.Context;

import com.df.framework.FrameworkConfig;
import com.df.framework.network.http.ApiParam;

import app.util.NetworkInfoUtil;

import java.util.List;

import store.StoreManager;

/**
 * 电子海报
 */

public class ElecPosterParams extends ApiParam {
    public int platform;        //平台类型
    public String venderId;     //企业ID
    public String storeId;      //门店ID
    public String network;      //网络情况
    public int limitCount;      //需要条数
    public List<String> promotionIds;//促销活动id列表
    public String promotionType; //促销活动类型
    public String searchType;
    /**
     * Together with limitCount this pages the result, e.g. limitCount 10 and offset 20 ask for the
     * ten items starting at position 20.
     */
    public int offset;
    /**
     * @param limitCount    需要条数
     * @param offset        当前需要列出的第一个Item在全部List中的位置
     * @param searchType    搜索类型
     * @param promotionType 促销活动类型
     * @param promotionIds  促销活动id列表
     */
    public ElecPosterParams(int limitCount, int offset, String searchType, String promotionType, List<String> promotionIds) {
        this.platform = 1;
        this.venderId = StoreManager.getInstance().getVenderId();
        this.storeId = StoreManager.getInstance().getStoreId();
        Context context = FrameworkConfig.getInstance().getContext();
        this.network = NetworkInfoUtil.getNetworkType(context);
        this.limitCount = limitCount;
        this.offset = offset;
        this.searchType = searchType;
        this.promotionType = promotionType;
        // The caller's list is stored by reference, so later changes to it show up in this object.
        this.promotionIds = promotionIds;
    }
}
