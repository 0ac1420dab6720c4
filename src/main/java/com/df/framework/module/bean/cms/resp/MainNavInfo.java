package com.df.framework.module.bean.cms.resp;

import android.text.TextUtils;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Bean (main nav info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class MainNavInfo implements INoConfuse, Serializable {
    public List<MainNavTabInfo> menuList;
    public Map<String, String> params;
    public boolean showBgImg;
    public String bgImgUrl;
    public String bgColor;
    public boolean showSplitLine;

    /**
     * True when the given tabs are the same as this menu: same count, and each tab has the same
     * name, resource, type and images.
     */
    public boolean listEquals(List<MainNavTabInfo> other) {
        if (menuList == null || other == null) {
            return menuList == other;
        }
        if (menuList.size() != other.size()) {
            return false;
        }
        for (int i = 0; i < menuList.size(); i++) {
            MainNavTabInfo a = menuList.get(i);
            MainNavTabInfo b = other.get(i);
            if (a == null || b == null) {
                if (a != b) {
                    return false;
                }
                continue;
            }
            if (a.type != b.type || !TextUtils.equals(a.name, b.name) || !TextUtils.equals(a.resource, b.resource)
                    || !TextUtils.equals(a.selectedImgUrl, b.selectedImgUrl)
                    || !TextUtils.equals(a.unselectedImgUrl, b.unselectedImgUrl)) {
                return false;
            }
        }
        return true;
    }
}
