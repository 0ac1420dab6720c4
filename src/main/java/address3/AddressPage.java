/*
 * Sends click events for the address page through the inherited tracker. The constructor fixes the
 * scene and event name, and each reportClick call writes a click flag and page title into the
 * shared event extras before reporting.
 */
package address3;

import android.content.Context;

import app.track.BaseTracker;

/**
 * 地址页埋点
 */

public class AddressPage extends BaseTracker {

    public static final String EVENT_FLAG_SELECT_CITY = "切换城市";
    public static final String EVENT_FLAG_ADD_ADDRESS = "新建地址";

    public static final String EVENT_FLAG_HOME = "家";
    public static final String EVENT_FLAG_COMPANY = "公司";
    public static final String EVENT_FLAG_NEVER_MIND = "立即登陆";

    public static final String EVENT_NEARBY_ADDRESS = "附近地址";
    public static final String EVENT_MY_DELIVERY_ADDRESS = "我的收货地址";
    public static final String EVENT_CURRENT_LOCATION_ADDRESS = "定位地址";
    public static final String EVENT_LOCATION_ADDRESS = "定位地址";
    public static final String EVENT_REFRESH_LOCATE = "重新定位";

    public AddressPage(Context context) {
        super(context);
        this.event.scene = "app_address";
        this.event.event = "choose_address";
    }

    /**
     * Each call overwrites the same two extras keys on the one event object, so the previous
     * click's values for these keys are replaced before report() sends.
     */
    public void reportClick(String clickFlag, String pageTitle) {
        event.extras.put("click_flag", clickFlag);
        event.extras.put("page_title", pageTitle);
        report();
    }
}
