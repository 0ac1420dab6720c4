package com.priberix.gabridge.page;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen of the app: an {@link XMLView} that {@link GANavigator} opens by URL. The navigator
 * sets the page's URL, name and query params (and every field named as a query key, see
 * {@link GANavigator#forward(String, PageCallback)}), then drives its life cycle:
 * {@link #onPageInit()} once when created, the will/did shown and hidden pairs each time it comes
 * on top or leaves the top, and {@link #onPageDestroy()} when it is closed.
 */
public class Page extends XMLView {

    /** Context values a web page's scripts handed to the page (see GalleonJS). */
    public Map<String, Object> pageContextsParams;

    /** The navigator that opened this page. */
    protected GANavigator navigator;

    /** The route name the page was opened under, e.g. "DMOrderDetailsPage" or "category". */
    protected String pageName;

    protected String pageUrl;
    protected String prePageUrl;
    protected Map<String, String> pageParams = new HashMap<>();

    /** The page's place in the navigator's stack, and the place of the page it was opened from. */
    public int pagePos;
    public int prepos;
    private PageCallback pageCallback;

    public Page(Context context) {
        super(context);
    }

    public Page(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Once, after the URL's values are set and before the page is first shown. */
    public void onPageInit() {
    }

    public void onPageWillBeShown() {
    }

    public void onPageDidShown() {
    }

    /** Once, after the page is first shown. */
    public void onPageDidLoad() {
    }

    public void onPageWillBeHidden() {
    }

    public void onPageDidHidden() {
    }

    /** Another page is being opened on top of this one. */
    public void onPageWillForwardFromMe() {
    }

    public void onPageDidForwardFromMe() {
    }

    /** This page is being opened (forward). */
    public void onPageWillForwardToMe() {
    }

    public void onPageDidForwardToMe() {
    }

    /** The page above this one is closing, so this one comes back on top. */
    public void onPageWillBackwardToMe() {
    }

    public void onPageDidBackwardToMe() {
    }

    /** The page is closed for good. */
    public void onPageDestroy() {
    }

    /** Asks the page to load its content again. */
    public void pageReload() {
    }

    /** Asks the page to scroll back to its top (a second tap on its tab). */
    public void onRollup() {
    }

    /** The web page went back to an earlier anchor of its own. */
    public void anchorBack() {
    }

    /** The views a magic-move transition carries from this page to the next, by role; none here. */
    public Map<String, Object> magicMoveSet() {
        return null;
    }

    /** False when the page consumed the back key itself. */
    public boolean onEnableBackPressed() {
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean forward(String url) {
        return navigator != null && navigator.forward(url);
    }

    public boolean forward(String url, PageCallback callback) {
        return navigator != null && navigator.forward(url, callback);
    }

    /** Closes this page if it is on top. */
    public void backward() {
        backward(null);
    }

    /**
     * Closes this page if it is on top; params is a query string ({@code "name=Tom&@animate=null"})
     * whose plain keys go to the callback this page was opened with.
     */
    public boolean backward(String params) {
        if (navigator == null || navigator.getTopPage() != this) {
            return false;
        }
        return navigator.backward(params);
    }

    /** Closes the pages of the current flow, see {@link GANavigator#popFlow(String)}. */
    public boolean popFlow(String params) {
        return navigator != null && navigator.popFlow(params);
    }

    public GANavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(GANavigator navigator) {
        this.navigator = navigator;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /** The URL of the page that was on top when this one was opened. */
    public String getPrePageUrl() {
        return prePageUrl;
    }

    public void setPrePageUrl(String prePageUrl) {
        this.prePageUrl = prePageUrl;
    }

    public Map<String, String> getPageParams() {
        return pageParams;
    }

    public void setPageParams(Map<String, String> pageParams) {
        this.pageParams = pageParams != null ? pageParams : new HashMap<>();
    }

    public void setPageContextsParams(Map<String, Object> pageContextsParams) {
        this.pageContextsParams = pageContextsParams;
    }

    public PageCallback getPageCallback() {
        return pageCallback;
    }

    public void setPageCallback(PageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }
}
