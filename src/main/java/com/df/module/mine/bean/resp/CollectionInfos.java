package com.df.module.mine.bean.resp;

import com.df.framework.module.bean.cms.PageInfo;
import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * One page of the user's collected wares.
 */
public class CollectionInfos extends BasePo {
    public List<CollectionInfo> favList;
    public PageInfo pageInfo;
}
