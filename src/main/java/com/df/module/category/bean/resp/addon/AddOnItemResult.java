/*
 * Response model for an add-on item list, with filter options, the items in makeUpDate, paging
 * info, a default filter type, businessType, storeId and venderId.
 */
package com.df.module.category.bean.resp.addon;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.network.http.BasePo;

import java.util.List;

public class AddOnItemResult extends BasePo {

    public List<AddOnItemFilter> filterData;

    public List<AddOnItemBean> makeUpDate;

    public AddOnItemPageInfo pageInfo;

    public String defaultFilterType;

    public String businessType;

    public String storeId;

    public String venderId;

    @Override
    public String toString() {
        // Wraps the string fields in single quotes except businessType, which prints bare; the
        // lists and pageInfo print through their own toString.
        return "AddOnItemResult{" + "filterData=" + filterData + ", makeUpDate=" + makeUpDate + ", pageInfo="
                + pageInfo + ", defaultFilterType='" + defaultFilterType + '\'' + ", businessType=" + businessType
                + ", storeId='" + storeId + '\'' + ", venderId='" + venderId + '\'' + '}';
    }
}
