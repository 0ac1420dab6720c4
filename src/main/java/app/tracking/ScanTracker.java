/*
 * Reports page views and clicks for the native scan page under the app_scan scene; each call sets
 * the event name, adds its extras and calls report().
 */
package app.tracking;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

/**
 *
 * 原生扫一扫页面的统计
 *
 */

public class ScanTracker extends BaseTracker {
    public ScanTracker(Context context, BasePage basePage) {
        super(context, basePage);
        event.scene = "app_scan";
    }


    /**
     * 扫一扫页面点击
     *
     */
    public void sendScanClick(String clickFlag) {
        event.event = "scan_click"; //标签
        event.extras.put("click_flag", clickFlag);
        report();
    }


    /**
     * 扫一扫页面PV
     */
    public void sendScanPv() {
        event.event = "scan_pv"; //标签
        report();
    }

    /**
     * Fixed text constants; this class does not read them itself.
     */
    public static final String labelAddToDesktop = "添加到桌面";
    public static final String bannerTag = "banner";

}
