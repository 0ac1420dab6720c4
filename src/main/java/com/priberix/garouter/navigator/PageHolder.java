package com.priberix.garouter.navigator;

import android.view.View;

import com.priberix.gacommon.common.PageCallback;

/**
 * One entry of the navigator's page stack: the page view, the URL and name it was opened with,
 * the URL of the page below it, and the callback that receives its backward result.
 */
public class PageHolder {

    final View page;
    String pageUrl;
    String pageName;
    final String prePageUrl;
    PageCallback callback;

    PageHolder(View page, String pageUrl, String pageName, String prePageUrl, PageCallback callback) {
        this.page = page;
        this.pageUrl = pageUrl;
        this.pageName = pageName;
        this.prePageUrl = prePageUrl;
        this.callback = callback;
    }

    public View getPage() {
        return page;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPrePageUrl() {
        return prePageUrl;
    }
}
