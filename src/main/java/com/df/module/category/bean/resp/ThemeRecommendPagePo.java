/*
 * Response model carrying a banner URL, a list of add-on items and paging info, on top of the
 * shared BasePo response.
 */
package com.df.module.category.bean.resp;

import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.module.bean.cms.PageInfo;
import com.df.framework.network.http.BasePo;

import java.util.List;

public class ThemeRecommendPagePo extends BasePo {

    public String bannerUrl;

    public List<AddOnItemBean> makeUpDate;

    public PageInfo pageInfo;
}
