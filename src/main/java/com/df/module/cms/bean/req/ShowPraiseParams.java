/*
 * Request parameters for a praise action: store and vendor ids come from StoreManager's current
 * store at construction, topic and content ids from the caller, and dealType is fixed at 3.
 */
package com.df.module.cms.bean.req;

import com.df.framework.network.http.ApiParam;

import store.StoreManager;

/**
 * 点赞参数
 */

public class ShowPraiseParams extends ApiParam {

    public String topicId;          // 主题ID
    public String contentId;        // 内容ID
    public String storeId;          // 门店id
    public String vendorId;         // 企业id
    public int dealType;            // 操作类型

    public ShowPraiseParams(String topicId, String contentId) {
        this.storeId = StoreManager.getInstance().getCurrentStore().getStoreId();
        this.vendorId = StoreManager.getInstance().getCurrentStore().venderId;
        this.topicId = topicId;
        this.contentId = contentId;
        dealType = 3;
    }
}
