/*
 * Provides named static accessors over the AppStorage key-value store for persistent app settings:
 * timestamps, version numbers, cached server strings, filter strings, location values and one-shot
 * guide flags. Each setter writes one fixed or composed key, and its matching getter reads that
 * same key, sometimes swapping in a default. Getters follow three styles. Long getters turn the -1
 * sentinel into 0. Several string getters turn null or empty into a fallback. Many boolean "is"
 * checks test only whether the key exists, ignoring the stored boolean. The class holds no state
 * of its own, so the key strings are the persisted contract: editing one leaves data saved under
 * the old spelling unreachable.
 */
package address2;

import android.text.TextUtils;

public class AppPrefs
{
    /**
     * Writes an arbitrary caller-supplied key as a string; getStringOrEmpty is the matching
     * generic reader for such keys.
     */
    public static void setPreference(String key, String value)
    {
        AppStorage.setStringValue(key, value);
    }

    public static void setLastAppForegroundTime(long time)
    {
        // The key text must stay exactly as written, spelling included, or values saved by earlier
        // runs will no longer be found.
        AppStorage.setLongValue("last_app_forground_time", time);
    }

    public static long getLastAppForegroundTime()
    {
        long value = AppStorage.getLongValue("last_app_forground_time", -1L);
        // -1 is passed as the default so "never written" can be detected and reported as 0. For
        // example, a missing key yields -1 and returns 0, while a stored 5000 returns 5000. An
        // explicitly stored -1 also reads back as 0.
        return value == -1L ? 0L : value;
    }

    public static void setLastPauseTime(long time)
    {
        AppStorage.setLongValue("last_pause_time", time);
    }

    public static long getLastPauseTime()
    {
        long value = AppStorage.getLongValue("last_pause_time", -1L);
        // Same sentinel mapping as the foreground time: absent or -1 becomes 0, so callers compare
        // against 0 rather than -1.
        return value == -1L ? 0L : value;
    }

    public static void setLastInstallTime(String time)
    {
        AppStorage.setStringValue("last_install_time", time);
    }

    public static String getLastInstallTime()
    {
        String value = AppStorage.getStringValue("last_install_time");
        // TextUtils.isEmpty treats null and "" alike, so both come back as null and callers need
        // only a null check.
        return TextUtils.isEmpty(value) ? null : value;
    }

    public static void setLastAppVersion(int version)
    {
        AppStorage.setIntValue("last_app_version", version);
    }

    public static int getLastAppVersion()
    {
        // Unlike the long getters, -1 is returned as is, which lets callers tell "no version
        // recorded" apart from a real version 0.
        return AppStorage.getIntValue("last_app_version", -1);
    }

    public static void setLastSubmitSeq(long seq)
    {
        AppStorage.setLongValue("last_submit_seq", seq);
    }

    public static long getLastSubmitSeq()
    {
        long value = AppStorage.getLongValue("last_submit_seq", -1L);
        // Returns 0 when no sequence has been stored, so a caller adding 1 starts the sequence at
        // 1.
        return value == -1L ? 0L : value;
    }

    public static String getStringOrEmpty(String key)
    {
        String value = AppStorage.getStringValue(key);
        // Never returns null: null and empty both become "", so the result is safe to concatenate
        // or compare directly.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setHomeAdvertReqTime(long time)
    {
        AppStorage.setLongValue("home_advert_req_time", time);
    }

    public static long getHomeAdvertReqTime()
    {
        long value = AppStorage.getLongValue("home_advert_req_time", -1L);
        // Absent or -1 reads as 0, which callers can treat as "never requested".
        return value == -1L ? 0L : value;
    }

    public static void setAppLauncherIcon(String name)
    {
        AppStorage.setStringValue("SP_APP_LAUNCHER_ICON", name);
    }

    public static String getAppLauncherIcon()
    {
        String value = AppStorage.getStringValue("SP_APP_LAUNCHER_ICON");
        // Falls back to "NORMAL" when nothing or an empty name has been stored, so callers always
        // get a non-empty icon name.
        return TextUtils.isEmpty(value) ? "NORMAL" : value;
    }

    public static void setFirstStart(boolean isFirstStart)
    {
        AppStorage.setBooleanValue("is_first_start", isFirstStart);
    }

    /**
     * Tests only for the presence of the key, not its value. After setFirstStart has been called
     * once with either true or false, this returns true.
     */
    public static boolean isFirstStart()
    {
        return AppStorage.containsKey("is_first_start");
    }

    public static void setForceHttp(boolean forceHttp)
    {
        AppStorage.setBooleanValue("force_http", forceHttp);
    }

    public static boolean isForceHttp()
    {
        // Reads the stored boolean itself, unlike the presence-based checks, so
        // setForceHttp(false) really turns the flag off.
        return AppStorage.getBooleanValue("force_http");
    }

    public static void setLocMineInfo(String info)
    {
        AppStorage.setStringValue("SP_LOC_MINE_INFO", info);
    }

    public static String getLocMineInfo()
    {
        // No fallback is applied here: whatever AppStorage returns for a missing key is passed
        // straight through.
        return AppStorage.getStringValue("SP_LOC_MINE_INFO");
    }

    public static void setLocCheckoutInfo(String info)
    {
        AppStorage.setStringValue("SP_LOC_CHECKOUT_INFO", info);
    }

    public static String getLocCheckoutInfo()
    {
        return AppStorage.getStringValue("SP_LOC_CHECKOUT_INFO");
    }

    public static void setLocSortNew(String info)
    {
        AppStorage.setStringValue("SP_LOC_SORT_NEW", info);
    }

    public static String getLocSortNew()
    {
        return AppStorage.getStringValue("SP_LOC_SORT_NEW");
    }

    public static void setYtmSortNew(String info)
    {
        AppStorage.setStringValue("SP_YTM_SORT_NEW", info);
    }

    public static String getYtmSortNew()
    {
        return AppStorage.getStringValue("SP_YTM_SORT_NEW");
    }

    public static void setSplashShowDate(String showDate)
    {
        AppStorage.setStringValue("SP_SPLAH_SHOW_DATE", showDate);
    }

    public static String getSplashShowDate()
    {
        // Uses the key text exactly as stored. Changing its spelling would hide dates saved
        // earlier.
        return AppStorage.getStringValue("SP_SPLAH_SHOW_DATE");
    }

    public static void setGtReceivedCount(int count)
    {
        AppStorage.setIntValue("SP_GT_RECEIVED_COUNT", count);
    }

    public static int getGtReceivedCount()
    {
        // Returns -1 when no count has been stored, so callers can tell "unknown" apart from 0.
        return AppStorage.getIntValue("SP_GT_RECEIVED_COUNT", -1);
    }

    public static void setPushConfigNotification(boolean config)
    {
        AppStorage.setBooleanValue("SP_PUSH_CONFIG_NOTIFICATION", config);
    }

    public static boolean isPushConfigNotification()
    {
        // Presence check only: any earlier setPushConfigNotification call, true or false, makes
        // this return true.
        return AppStorage.containsKey("SP_PUSH_CONFIG_NOTIFICATION");
    }

    public static void setPushConfigSms(boolean config)
    {
        AppStorage.setBooleanValue("SP_PUSH_CONFIG_SMS", config);
    }

    public static boolean isPushConfigSms()
    {
        // Same presence rule as the notification flag: the stored boolean is not consulted.
        return AppStorage.containsKey("SP_PUSH_CONFIG_SMS");
    }

    public static void setStatsBindCid(String saasId, String cid)
    {
        // The key is composed per saasId. For example, saasId "7" is stored under
        // "SP_STATS_BIND_CID_7". A null saasId is concatenated by Java as the text "null".
        AppStorage.setStringValue("SP_STATS_BIND_CID_" + saasId, cid);
    }

    public static String getStatsBindCid(String saasId)
    {
        // Must be given the same saasId used when setting, because the key is built the same way;
        // a different id reads a different entry.
        return AppStorage.getStringValue("SP_STATS_BIND_CID_" + saasId);
    }


    /**
     * Writes false, but isGuideVoiceSearch checks only presence, so once this has been called the
     * guide counts as shown.
     */
    public static void setGuideVoiceSearch()
    {
        AppStorage.setBooleanValue("key_guide_voice_search", false);
    }

    public static boolean isGuideVoiceSearch()
    {
        return AppStorage.containsKey("key_guide_voice_search");
    }

    /**
     * Same pattern as the voice-search guide: the value written is irrelevant and the key's
     * existence is the marker.
     */
    public static void setGuideCategoryV4()
    {
        AppStorage.setBooleanValue("key_guide_category_v4", false);
    }

    public static boolean isGuideCategoryV4()
    {
        return AppStorage.containsKey("key_guide_category_v4");
    }

    public static void setCategoryFilterStr(String filter)
    {
        AppStorage.setStringValue("key_category_filter_str", filter);
    }

    public static String getCategoryFilterStr()
    {
        String value = AppStorage.getStringValue("key_category_filter_str");
        // Null and empty both become "", so callers parsing the filter never receive null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setCategoryFilterNewUiStr(String filter)
    {
        AppStorage.setStringValue("key_category_filter_new_ui_str", filter);
    }

    public static String getCategoryFilterNewUiStr()
    {
        String value = AppStorage.getStringValue("key_category_filter_new_ui_str");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setCategoryLastSelectBusinessCode(int businessCode)
    {
        AppStorage.setIntValue("CATEGORY_LAST_SELECT_BUSINESSCODE", businessCode);
    }

    public static int getCategoryLastSelectBusinessCode()
    {
        // Returns -1 when no business code was saved, meaning there is no previous selection.
        return AppStorage.getIntValue("CATEGORY_LAST_SELECT_BUSINESSCODE", -1);
    }

    public static void setDmPromotionFilterStr(String filter)
    {
        AppStorage.setStringValue("key_dmpromotion_filter_str", filter);
    }

    public static String getDmPromotionFilterStr()
    {
        String value = AppStorage.getStringValue("key_dmpromotion_filter_str");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setSearchFilterStr(String filter)
    {
        AppStorage.setStringValue("key_search_filter_str", filter);
    }

    public static String getSearchFilterStr()
    {
        String value = AppStorage.getStringValue("key_search_filter_str");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setSearchFilterNewUiStr(String filter)
    {
        AppStorage.setStringValue("key_search_filter_new_ui_str", filter);
    }

    public static String getSearchFilterNewUiStr()
    {
        String value = AppStorage.getStringValue("key_search_filter_new_ui_str");
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setWareVideoMute(boolean mute)
    {
        AppStorage.setBooleanValue("SP_WARE_VIDEO_MUTE", mute);
    }

    public static boolean isWareVideoMute()
    {
        return AppStorage.getBooleanValue("SP_WARE_VIDEO_MUTE");
    }

    public static void setOnceReportMaxCount(int count)
    {
        AppStorage.setIntValue("once_report_max_count", count);
    }

    public static int getOnceReportMaxCount()
    {
        // Defaults to 10 when no limit has been saved, so a fresh install still has a bounded
        // batch size.
        return AppStorage.getIntValue("once_report_max_count", 10);
    }

    public static void setOnceReportMaxIntervalTime(int intervalTime)
    {
        AppStorage.setIntValue("once_report_max_interval_time", intervalTime);
    }

    public static int getOnceReportMaxIntervalTime()
    {
        // Defaults to 10000 when no interval has been stored.
        return AppStorage.getIntValue("once_report_max_interval_time", 10000);
    }


    public static long getDmTimeMillis()
    {
        long value = AppStorage.getLongValue("dm_time_millis", -1L);
        // Absent or -1 maps to 0.
        return value == -1L ? 0L : value;
    }

    public static void setDmTimeMillis(long time)
    {
        AppStorage.setLongValue("dm_time_millis", time);
    }

    public static void setLastSyncConfigTime(long time)
    {
        // The key text must be kept exactly, spelling included, to read values saved by earlier
        // runs.
        AppStorage.setLongValue("last_syc_config_time", time);
    }

    public static long getLastSyncConfigTime()
    {
        long value = AppStorage.getLongValue("last_syc_config_time", -1L);
        return value == -1L ? 0L : value;
    }

    public static void setDmCodeStrategy(String strategy)
    {
        AppStorage.setStringValue("dm_code_strategy", strategy);
    }

    public static String getDmCodeStrategy()
    {
        // Returned without a fallback. Callers must handle whatever AppStorage yields for a
        // missing key.
        return AppStorage.getStringValue("dm_code_strategy");
    }

    public static void setDmCodeStrategyVersion(String version)
    {
        AppStorage.setStringValue("dm_code_strategy_version", version);
    }

    public static String getDmCodeStrategyVersion()
    {
        return AppStorage.getStringValue("dm_code_strategy_version");
    }

    public static void setDmLocationAdcode(String adcode)
    {
        AppStorage.setStringValue("dm_location_adcode", adcode);
    }

    public static String getDmLocationAdcode()
    {
        return AppStorage.getStringValue("dm_location_adcode");
    }

    public static void setDmLocationCitycode(String citycode)
    {
        AppStorage.setStringValue("dm_location_citycode", citycode);
    }

    public static String getDmLocationCitycode()
    {
        return AppStorage.getStringValue("dm_location_citycode");
    }

    public static void setDmLocationLatitude(String latitude)
    {
        AppStorage.setStringValue("dm_location_latitude", latitude);
    }

    public static String getDmLocationLatitude()
    {
        String value = AppStorage.getStringValue("dm_location_latitude");
        // Returns the string "0" when unset, so numeric parsing by callers does not fail on empty
        // input.
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public static void setDmLocationLongitude(String longitude)
    {
        AppStorage.setStringValue("dm_location_longitude", longitude);
    }

    public static String getDmLocationLongitude()
    {
        String value = AppStorage.getStringValue("dm_location_longitude");
        // Same "0" fallback as latitude, so an unset position reads as the pair "0", "0".
        return TextUtils.isEmpty(value) ? "0" : value;
    }


    public static String getDmLocationPoiRadius()
    {
        String value = AppStorage.getStringValue("dm_location_poi_radius");
        // Falls back to "500" as a string. A stored value replaces it entirely.
        return TextUtils.isEmpty(value) ? "500" : value;
    }

    public static void setDmLocationPoiRadius(String radius)
    {
        AppStorage.setStringValue("dm_location_poi_radius", radius);
    }

    public static String getDmLocationPoiTypes()
    {
        String value = AppStorage.getStringValue("dm_location_poi_types");
        // When nothing is stored, returns a built-in pipe-separated list of type names. A stored
        // non-empty value replaces the whole list rather than being merged with it.
        return TextUtils.isEmpty(value)
                ? "\u4f4f\u5bbf\u670d\u52a1|\u5546\u52a1\u4f4f\u5b85|\u653f\u5e9c\u673a\u6784\u53ca\u793e\u4f1a\u56e2\u4f53|\u5546\u573a|\u5bb6\u5c45\u5efa\u6750\u5e02\u573a|\u7efc\u5408\u5e02\u573a|\u8fd0\u52a8\u573a\u9986|\u5f71\u5267\u9662|\u7efc\u5408\u533b\u9662|\u4f1a\u5c55\u4e2d\u5fc3|\u7f8e\u672f\u9986|\u79d1\u6280\u9986|\u6587\u5316\u5bab|\u6807\u5fd7\u6027\u5efa\u7b51\u7269|\u5b66\u6821|\u8d85\u5e02|\u535a\u7269\u9986|\u5c55\u89c8\u9986|\u6751\u5e84\u7ea7\u5730\u540d|\u6751\u7ec4\u7ea7\u5730\u540d|\u95e8\u724c\u4fe1\u606f|\u697c\u680b\u53f7"
                : value;
    }

    public static void setDmLocationPoiTypes(String types)
    {
        AppStorage.setStringValue("dm_location_poi_types", types);
    }

    public static String getDmSearchPoiTypes()
    {
        String value = AppStorage.getStringValue("dm_search_poi_types");
        // Uses its own built-in pipe-separated default, separate from the location list above.
        // Setting one list does not affect the other.
        return TextUtils.isEmpty(value)
                ? "\u5546\u52a1\u4f4f\u5b85|\u8def\u53e3\u540d|\u95e8\u724c\u4fe1\u606f|\u6807\u5fd7\u6027\u5efa\u7b51\u7269|\u653f\u5e9c\u673a\u6784\u53ca\u793e\u4f1a\u56e2\u4f53|\u5b66\u6821|\u7efc\u5408\u533b\u9662|\u9910\u996e\u670d\u52a1|\u8d2d\u7269\u670d\u52a1|\u751f\u6d3b\u670d\u52a1|\u533b\u7597\u4fdd\u5065\u670d\u52a1|\u4f4f\u5bbf\u670d\u52a1|\u79d1\u6559\u6587\u5316\u670d\u52a1|\u516c\u53f8\u4f01\u4e1a|\u94f6\u884c|\u4fdd\u9669\u516c\u53f8|\u4e61\u9547\u7ea7\u5730\u540d|\u6751\u5e84\u7ea7\u5730\u540d|\u6751\u7ec4\u7ea7\u5730\u540d|\u70ed\u70b9\u5730\u540d|\u516c\u53f8|\u8fd0\u52a8\u573a\u9986"
                : value;
    }

    public static void setDmSearchPoiTypes(String types)
    {
        AppStorage.setStringValue("dm_search_poi_types", types);
    }

    public static void setNotificationGuideTime(long timeSlamp)
    {
        AppStorage.setLongValue("SP_NOTIFICATION_GUIDE_TIME", timeSlamp);
    }

    public static long getNotificationGuideTime()
    {
        long value = AppStorage.getLongValue("SP_NOTIFICATION_GUIDE_TIME", -1L);
        // Absent or -1 maps to 0, which callers can read as "guide never shown".
        return value == -1L ? 0L : value;
    }

    public static void setOldVersionImei(String value)
    {
        AppStorage.setStringValue("old_version_imei", value);
    }

    public static String getOldVersionImei()
    {
        return AppStorage.getStringValue("old_version_imei");
    }

    public static void setOldVersionUuid(String value)
    {
        AppStorage.setStringValue("old_version_uuid", value);
    }

    public static String getOldVersionUuid()
    {
        return AppStorage.getStringValue("old_version_uuid");
    }

    public static void setShoppingListGuideNeedShow()
    {
        // Writes false, yet isShoppingListGuideNeedShow returns true afterwards, because only the
        // key's presence is checked.
        AppStorage.setBooleanValue("shopping_list_guide_need_show", false);
    }

    public static boolean isShoppingListGuideNeedShow()
    {
        return AppStorage.containsKey("shopping_list_guide_need_show");
    }

    public static void setCartPriceGuideNeedShow()
    {
        // Same presence marker pattern: after one call, isCartPriceGuideNeedShow returns true.
        AppStorage.setBooleanValue("cart_price_guide_need_show", false);
    }

    public static boolean isCartPriceGuideNeedShow()
    {
        return AppStorage.containsKey("cart_price_guide_need_show");
    }

    public static void setVoucherCodeGuideNeedShow()
    {
        // After this runs, isVoucherCodeGuideNeedShow returns true regardless of the stored false.
        AppStorage.setBooleanValue("voucher_code_guide_need_show", false);
    }

    public static boolean isVoucherCodeGuideNeedShow() {
        return AppStorage.containsKey("voucher_code_guide_need_show");
    }

    /**
     * Unlike its sibling setters, this takes a value, but isHomeOfflineSceneGuideNeedShow still
     * checks presence only. Passing false therefore makes it return true just as passing true
     * does.
     */
    public static void setHomeOfflineSceneGuideNeedShow(boolean value)
    {
        AppStorage.setBooleanValue("home_offline_scene_guide_need_show", value);
    }

    public static boolean isHomeOfflineSceneGuideNeedShow()
    {
        return AppStorage.containsKey("home_offline_scene_guide_need_show");
    }

    public static void setHomeOnlineSceneGuideNeedShow()
    {
        // Presence marker: the false written here is never read back by
        // isHomeOnlineSceneGuideNeedShow.
        AppStorage.setBooleanValue("home_online_scene_guide_need_show", false);
    }

    public static boolean isHomeOnlineSceneGuideNeedShow()
    {
        return AppStorage.containsKey("home_online_scene_guide_need_show");
    }

    public static void setHomeStoreGuideNeedShow()
    {
        // After one call, isHomeStoreGuideNeedShow returns true for the rest of the data's
        // lifetime, since nothing here removes the key.
        AppStorage.setBooleanValue("home_store_guide_need_show", false);
    }

    public static boolean isHomeStoreGuideNeedShow() {
        return AppStorage.containsKey("home_store_guide_need_show");
    }

    public static void setHomeAddressGuideNeedShow()
    {
        // Same one-shot presence marker as the other home guides.
        AppStorage.setBooleanValue("home_address_guide_need_show", false);
    }

    public static boolean isHomeAddressGuideNeedShow()
    {
        return AppStorage.containsKey("home_address_guide_need_show");
    }

    public static void setWebviewCookieId(String cookieId)
    {
        AppStorage.setStringValue("webview_cookieid", cookieId);
    }

    public static String getWebviewCookieId()
    {
        return AppStorage.getStringValue("webview_cookieid");
    }

    public static void setUserPrivacyVersion(int version)
    {
        AppStorage.setIntValue("user_privacy_version", version);
    }

    public static int getUserPrivacyVersion()
    {
        // -1 means no privacy version has been accepted and stored yet.
        return AppStorage.getIntValue("user_privacy_version", -1);
    }

    public static void setDeleteRelatedAddr()
    {
        // Writes true and is read back with getBooleanValue, so the flag becomes true. No method
        // here sets it back to false.
        AppStorage.setBooleanValue("dm_delete_related_addr", true);
    }

    public static boolean isDeleteRelatedAddr()
    {
        return AppStorage.getBooleanValue("dm_delete_related_addr");
    }

    public static void setDmVideoFloorFirstClose()
    {
        // One-way flag: only true is ever written by this class.
        AppStorage.setBooleanValue("dm_video_floor_first_close", true);
    }

    public static boolean isDmVideoFloorFirstClose()
    {
        return AppStorage.getBooleanValue("dm_video_floor_first_close");
    }

    public static void setClientId(String clientId)
    {
        AppStorage.setStringValue("client_id", clientId);
    }

    public static String getClientId()
    {
        return AppStorage.getStringValue("client_id");
    }

    public static void setDmPosterTimestamp(String timestamp)
    {
        AppStorage.setStringValue("SP_DM_POSTER_TIMESTAMP", timestamp);
    }

    public static String getDmPosterTimestamp()
    {
        String value = AppStorage.getStringValue("SP_DM_POSTER_TIMESTAMP");
        // Falls back to "0" so a missing timestamp compares as older than any real one.
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public static void setDmAddressDialogNeedShow()
    {
        AppStorage.setBooleanValue("dm_address_dialog_need_show", false);
    }

    public static boolean isDmAddressDialogNeedShow()
    {
        // Presence check: true once setDmAddressDialogNeedShow has been called, whatever value it
        // wrote.
        return AppStorage.containsKey("dm_address_dialog_need_show");
    }

    public static void setGatewayCache(String gatewayCache)
    {
        AppStorage.setStringValue("gateway_cache", gatewayCache);
    }

    public static String getGatewayCache()
    {
        return AppStorage.getStringValue("gateway_cache");
    }

    public static void setLastCategoryTs(String lastCategoryTs)
    {
        AppStorage.setStringValue("SP_LAST_CATEGORY_TS_NEW", lastCategoryTs);
    }

    public static String getLastCategoryTs()
    {
        String value = AppStorage.getStringValue("SP_LAST_CATEGORY_TS_NEW");
        // Null and empty both become "", so callers can send it directly as a request parameter.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static void setPriberixRandomUuid(String uuid)
    {
        AppStorage.setStringValue("priberix_random_uuid", uuid);
    }

    public static String getPriberixRandomUuid()
    {
        return AppStorage.getStringValue("priberix_random_uuid");
    }

    public static void setDmStoreSecondKillSwitch(long vendorId, boolean isDefined)
    {
        // One entry per vendor. For example, vendorId 42 uses the key
        // "dm_store_second_kill_switch_42", and a negative id such as -3 gives
        // "dm_store_second_kill_switch_-3".
        AppStorage.setBooleanValue("dm_store_second_kill_switch_" + vendorId, isDefined);
    }

    public static boolean isDmStoreSecondKillSwitch(long vendorId)
    {
        // Reads the stored boolean for the same composed key, so switches for different vendors
        // never interfere.
        return AppStorage.getBooleanValue("dm_store_second_kill_switch_" + vendorId);
    }

    public static void setStoreTips()
    {
        // Only ever writes true. isStoreTips then reads that value through getBooleanValue.
        AppStorage.setBooleanValue("KEY_STORE_TIPS", true);
    }

    public static boolean isStoreTips()
    {
        return AppStorage.getBooleanValue("KEY_STORE_TIPS");
    }

    public static void setAppInitCount(int count) {
        AppStorage.setIntValue("SP_APP_INIT_COUNT", count);
    }

    public static int getAppInitCount() {
        // Returns -1 when no count has been stored, so callers can tell "never initialised" apart
        // from a count of 0.
        return AppStorage.getIntValue("SP_APP_INIT_COUNT", -1);
    }
}
