package com.df.module.cms.bean.resp.homepage;

import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * One page of a CMS page (home business, e-commerce home, brand page): its floors, the page
 * number and whether more follow, the page style, and for the e-commerce home its data type
 * (1 = one store), whether the store toggle shows, the local store and the store group.
 */
public class HomePagePo extends BasePo {
    public List<IndexConfigPo> indexConfig;
    public int currentPage;
    public boolean hasMore;
    public TemplateStyle templateStyle;
    public int dataType;
    public boolean isShowToggle;
    public String localStore;
    public String storeGroup;
}
