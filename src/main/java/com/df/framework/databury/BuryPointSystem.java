/*
 * Takes a snapshot of app, session, device, network, location and locale details once, when an
 * event is built, and stores each as a string. BuryPointData creates one per event with the
 * context from FrameworkConfig, and Gson writes the fields into that event's JSON under their
 * field names. The values come from storage and helper utilities; this class only gathers them, so
 * a later change on the device is seen only by events built afterwards.
 */
package com.df.framework.databury;

import android.content.Context;

import com.df.framework.other.INoConfuse;

import address2.AppPrefs;
import address2.AppStorage;

import app.util.AppInfoUtil;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.util.NetworkInfoUtil;
import app.util.NotificationUtil;

import tracking.BuryPointStore;

public class BuryPointSystem implements INoConfuse {
    public String app_version;
    public String first_session_time;
    public String session_count;
    public String imei;
    public String oaid;
    public String android_id;
    public String mac;
    public String user_agent;
    public String dev_type;
    public String dev_platform;
    public String dev_platform_version;
    public String dev_carrier;
    public String dev_manufacturer;
    public String dev_network_type;
    public String app_notification_state;
    public String language;
    public String lng;
    public String lat;
    public String getlng_time;
    public String screen_width;
    public String screen_height;

    public BuryPointSystem(Context context) {
        this.app_version = AppInfoUtil.getAppVersion();
        this.first_session_time = BuryPointStore.getFirstSessionTime();
        // Numbers are turned into strings so the JSON carries string values throughout.
        this.session_count = String.valueOf(BuryPointStore.getSessionCount());
        this.imei = AppStorage.getImei();
        this.oaid = AppStorage.getOaid();
        this.android_id = DensityUtils.getAndroidId(context);
        // the MAC address is only read once a privacy version has been recorded
        if (AppPrefs.getUserPrivacyVersion() != -1) {
            this.mac = DensityUtils.getMacAddress();
        } else {
            this.mac = "";
        }
        this.user_agent = AppInfoUtil.getUserAgent();
        this.dev_type = DensityUtils.getDeviceType(context);
        this.dev_platform = "Android";
        this.dev_platform_version = DensityUtils.getOsVersion();
        this.dev_manufacturer = DensityUtils.getManufacturer();
        // The coordinates and their time come from what storage last recorded, not from a new
        // location fix.
        this.lat = AppStorage.getRealTimeLatitude();
        this.lng = AppStorage.getRealTimeLongitude();
        this.getlng_time = AppStorage.getRealTimeTime();
        // Height and width are read separately from DensityUtils and sent as strings.
        this.screen_height = String.valueOf(DensityUtils.getScreenHeight(context));
        this.screen_width = String.valueOf(DensityUtils.getScreenWidth(context));
        this.dev_carrier = NetworkInfoUtil.getCarrier(context);
        this.dev_network_type = NetworkInfoUtil.getNetworkType(context);
        this.app_notification_state = String.valueOf(NotificationUtil.getNotificationState(context));
        this.language = LocaleUtils.getLanguage();
    }
}
