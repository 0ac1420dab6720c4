package com.df.module.cms.bean.resp.addrbusiness;

import com.df.framework.module.bean.cms.StoreInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of stores in the offline store picker: groupType 1 the selected store, 2 the in-store
 * shops, 3 the express shops, 4 the recently visited ones.
 */
public class GroupStoreInfo {
    public int groupType;
    public String groupName;
    public List<StoreInfo> storeInfos = new ArrayList<>();

    public GroupStoreInfo(int groupType, String groupName) {
        this.groupType = groupType;
        this.groupName = groupName;
    }
}
