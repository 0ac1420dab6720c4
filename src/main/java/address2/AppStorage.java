package address2;

import com.priberix.gastorage.GAStorage;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static access to values kept in the GAStorage singleton. The string constants below are storage
 * keys, so changing one leaves data saved under the old key unreadable.
 */
public final class AppStorage {

    public static final @NotNull String clientId = "client_id";

    public static final @NotNull String imei = "imei";

    public static final @NotNull String oaid = "oaid";

    public static final @NotNull String gatewayCache = "gateway_cache";

    /**
     * Key for the user privacy version. It is only declared here; this class has no accessor that
     * reads or writes it.
     */
    public static final @NotNull String userPrivacyVersion = "user_privacy_version";
    //扫货后逛
    public static final @NotNull String usedScanGo = "used_scan_go";
    public static final @NotNull String venderIdScanGo = "vender_id_scan_go";
    public static final @NotNull String storeIdScanGo = "store_id_scan_go";

    /**
     * Prefix for per-user push config keys. It is combined with the user id in setPushConfig and
     * getPushConfig.
     */
    public static final @NotNull String pushConfigPrefix = "push_config_";

    public static final @NotNull String fcmToken = "fcm_token";

    /**
     * Prefix for per-yuuId tag keys. It is combined with the yuuId in setYlfTag and getYlfTag.
     */
    public static final @NotNull String ylfTagPrefix = "ylf_tag_";

    public static final @NotNull String needObtainYlf = "need_obtain_ylf";

    /**
     * Needed for the instance methods (getPlatformStoreGroup, getBusinessCode, getClientId,
     * setClientId, getLatestSessionId, getBuryPointTdc), which are called through this object
     * rather than statically.
     */
    public static final @NotNull AppStorage instance = new AppStorage();

    public static final @NotNull String getAdcode() {
        String str = GAStorage.getInstance().get("personuserAddress.adcode");
        return str;
    }

    public static final @NotNull String getRealTimeTime() {
        String str = GAStorage.getInstance().get("address.realTimePosition.time");
        return str;
    }

    public static final @NotNull String getPersonLongitude() {
        String str = GAStorage.getInstance().get("personuserAddress.longitude");
        return str;
    }

    public static final @NotNull String getPersonLatitude() {
        String str = GAStorage.getInstance().get("personuserAddress.latitude");
        return str;
    }

    public static final @NotNull String getRealTimeLongitude() {
        String str = GAStorage.getInstance().get("address.realTimePosition.longitude");
        return str;
    }

    public static final @NotNull String getRealTimeLatitude() {
        String str = GAStorage.getInstance().get("address.realTimePosition.latitude");
        return str;
    }

    public static final @NotNull String getStoreId() {
        String str = GAStorage.getInstance().get("store.storeId");
        return str;
    }

    public static final @NotNull String getStoreVenderId() {
        String str = GAStorage.getInstance().get("store.venderId");
        return str;
    }

    public static final @NotNull String getStoreGroupV4() {
        String str = GAStorage.getInstance().get("store.storeGroupV4");
        return str;
    }

    public final @NotNull String getPlatformStoreGroup() {
        String str = GAStorage.getInstance().get("store.platformStoreGroup");
        return str;
    }

    public static final @NotNull String getAnfieldMemberId() {
        String str = GAStorage.getInstance().get("user.anfieldMemberId");
        return str;
    }


    public static final @NotNull String getStoreAppMode() {
        String str = GAStorage.getInstance().get("store.appMode");
        return str;
    }

    public final @NotNull String getBusinessCode() {
        String str = GAStorage.getInstance().get("store.businessCode");
        return str;
    }

    public static final @NotNull String getUserId() {
        String str = GAStorage.getInstance().get("user.id");
        return str;
    }

    public static final @NotNull String getYuuId() {
        String str = GAStorage.getInstance().get("user.yuuId");
        return str;
    }

    public static final @NotNull String getUserPhone() {
        String str = GAStorage.getInstance().get("user.phone");
        return str;
    }


    /**
     * userToken
     * @return String
     */
    public static final @NotNull String getUserToken() {
        String str = GAStorage.getInstance().get("user.token");
        return str;
    }

    /**
     * 获取 melneTorId
     * @return String
     */
    public static final @NotNull String getMelneTorId() {
        String str = GAStorage.getInstance().get("user.melneTorId");
        return str;
    }


    public static final @NotNull String getUserRealName() {
        String str = GAStorage.getInstance().get("user.realName");
        return str;
    }

    public static final @NotNull String getUserTicketName() {
        String str = GAStorage.getInstance().get("user.ticketName");
        return str;
    }

    /**
     * Clears by storing an empty string instead of removing the key, so later reads of
     * user.ticketName get "".
     */
    @JvmStatic
    public static final void clearTicketName() {
        GAStorage.getInstance().set("user.ticketName", "");
    }

    public static final @Nullable String getGatewayCache() {
        return GAStorage.getInstance().get(gatewayCache);
    }

    public final @Nullable String getClientId() {
        return GAStorage.getInstance().get(clientId);
    }

    public static final @Nullable String getImei() {
        return GAStorage.getInstance().get(imei);
    }

    /**
     * 获取utm_id，为空时返回空串
     */
    public static final @NotNull String getUtmId() {
        String str = GAStorage.getInstance().get("dm_simba_storage.sys.utm_id");
        if (str == null) {
            return "";
        }
        return str;
    }

    public static final @NotNull String getUtmSource() {
        String str = GAStorage.getInstance().get("dm_simba_storage.sys.utm_source");
        return str;
    }

    public static final @NotNull String getDSource() {
        String str = GAStorage.getInstance().get("dm_simba_storage.sys.d_source");
        return str;
    }

    public final void setClientId(@Nullable String str) {
        GAStorage.getInstance().set(clientId, str);
    }

    /**
     * 存入 Gateway 相关的数据缓存
     * @param str String
     */
    public static final void setGatewayCache(@Nullable String str) {
        GAStorage.getInstance().set(gatewayCache, str);
    }

    /**
     * 设置 IMEI
     * @param str String
     */
    public static final void setImei(@Nullable String str) {
        GAStorage.getInstance().set(imei, str);
    }

    /**
     * 设置设备的 distinct id（埋点用）
     * @param str String
     */
    public static final void setDistinctId(@Nullable String str) {
        GAStorage.getInstance().set("distinct_id", str);
    }

    /**
     * 设置 OAID
     * @param str String
     */
    public final static void setOaid(@Nullable String str) {
        GAStorage.getInstance().set(oaid, str);
    }

    /**
     * 获取 OAID
     * @return String
     */
    public final static @Nullable String getOaid() {
        return GAStorage.getInstance().get(oaid);
    }

    /**
     * 设置最新的 Lighthouse 的 UUID
     */
    public final static void setLighthouseUuid(@Nullable String str) {
        GAStorage.getInstance().set("lighthouse_uuid_key", str);
    }

    /**
     * 读取最新的 Lighthouse 的 UUID
     */
    public final static @Nullable String getLighthouseUuid() {
        return GAStorage.getInstance().get("lighthouse_uuid_key");
    }

    /**
     * 获取客户端最新会晤id
     */
    public final @NotNull String getLatestSessionId() {
        String str = GAStorage.getInstance().get("bury_point_latest_session_id");
        return str;
    }

    /**
     * 获取打点的 tdc 值
     */
    public final @NotNull String getBuryPointTdc() {
        String str = GAStorage.getInstance().get("bury_point_tdc");
        return str;
    }
    //扫货后逛的使用记录
    public final static void setUsedScanGo(@Nullable String str) {
        GAStorage.getInstance().set(usedScanGo, str);
    }
    public final static @Nullable String getUsedScanGo() {
        return GAStorage.getInstance().get(usedScanGo);
    }

    //扫货后逛的storeId
    public final static void setStoreIdScanGo(@Nullable String str) {
        GAStorage.getInstance().set(storeIdScanGo, str);
    }
    public final static @Nullable String getStoreIdScanGo() {
        return GAStorage.getInstance().get(storeIdScanGo);
    }

    //扫货后逛的venderId
    public final static void setVenderIdScanGo(@Nullable String str) {
        GAStorage.getInstance().set(venderIdScanGo, str);
    }
    public final static @Nullable String getVenderIdScanGo() {
        return GAStorage.getInstance().get(venderIdScanGo);
    }

    /*putLong: 存储长整型*/
    @JvmStatic
    public static final void setLongValue(@Nullable String key, long value) {
        GAStorageKt.putLong(GAStorage.getInstance(), Objects.requireNonNull(key), value);
    }

    /**
     * Both key and value must be non-null; a null Boolean throws NullPointerException instead of
     * being stored.
     */
    @JvmStatic
    public static final void setBooleanValue(@Nullable String key, @Nullable Boolean value) {
        GAStorage storage = GAStorage.getInstance();
        GAStorageKt.putBoolean(storage, Objects.requireNonNull(key), Objects.requireNonNull(value).booleanValue());
    }
    /*putString: 存储String数据*/
    @JvmStatic
    public static final void setStringValue(@Nullable String key, @Nullable String value) {
        GAStorage storage = GAStorage.getInstance();
        GAStorageKt.putString(storage, Objects.requireNonNull(key), value);
    }
    /*putInt: 存储整数 */
    @JvmStatic
    public static final void setIntValue(@Nullable String key, int value) {
        GAStorage storage = GAStorage.getInstance();
        GAStorageKt.putInt(storage, Objects.requireNonNull(key), value);
    }

    /*putStringSet: 存储集合*/
    @JvmStatic
    public static final void setStringSet(@NotNull String key, @NotNull Set<String> value) {
        GAStorage storage = GAStorage.getInstance();
        GAStorageKt.putStringSet(storage, key, value);
    }

    /*getLong: 获取长整型*/
    @JvmStatic
    public static final long getLongValue(@Nullable String key, long defaultValue) {
        GAStorage storage = GAStorage.getInstance();
        Long value = GAStorageKt.getLong(storage, Objects.requireNonNull(key));
        if (value == null) {
            return defaultValue;
        }
        return value.longValue();
    }

    /*getLong: 获取长整型，可为空*/
    @JvmStatic
    public static final @Nullable Long getLongOrNull(@Nullable String key) {
        GAStorage storage = GAStorage.getInstance();
        return GAStorageKt.getLong(storage, Objects.requireNonNull(key));
    }

    /*getString: 获取String数据*/
    @JvmStatic
    public static final @NotNull String getStringValue(@Nullable String key) {
        GAStorage storage = GAStorage.getInstance();
        return GAStorageKt.getString(storage, Objects.requireNonNull(key));
    }

    /*getString: 获取String数据，为空时返回默认值*/
    @JvmStatic
    public static final @NotNull String getStringOrDefault(@Nullable String key, @NotNull String defaultValue) {
        GAStorage storage = GAStorage.getInstance();
        String string = GAStorageKt.getString(storage, Objects.requireNonNull(key));
        return (string.length() != 0) ? string : defaultValue;
    }

    @JvmStatic
    public static final boolean getBooleanValue(@Nullable String key) {
        GAStorage storage = GAStorage.getInstance();
        return GAStorageKt.getBoolean(storage, Objects.requireNonNull(key));
    }

    @JvmStatic
    public static final boolean containsKey(@Nullable String key) {
        GAStorage storage = GAStorage.getInstance();
        return GAStorageKt.getBooleanOrTrue(storage, Objects.requireNonNull(key));
    }

    /*getInt: 获取整数*/
    @JvmStatic
    public static final int getIntValue(@Nullable String key, int defaultValue) {
        GAStorage storage = GAStorage.getInstance();
        Integer num = GAStorageKt.getInt(storage, Objects.requireNonNull(key));
        return num != null ? num.intValue() : defaultValue;
    }

    @JvmStatic
    public static final @Nullable Integer getIntOrNull(@Nullable String key) {
        GAStorage storage = GAStorage.getInstance();
        return GAStorageKt.getInt(storage, Objects.requireNonNull(key));
    }

    @JvmStatic
    public static final @Nullable Set<String> getStringSet(@NotNull String key) {
        GAStorage storage = GAStorage.getInstance();
        return GAStorageKt.getStringSet(storage, key);
    }

    /**
     * Each user gets a separate entry. For example, userId "42" writes key "push_config_42". An
     * empty userId writes the bare prefix key.
     */
    @JvmStatic
    public static final void setPushConfig(@NotNull String userId, @Nullable String value) {
        GAStorage.getInstance().set(pushConfigPrefix + userId, value);
    }

    /**
     * Must be called with the same userId that was passed to setPushConfig, because the key is
     * built the same way.
     */
    @JvmStatic
    public static final @NotNull String getPushConfig(@NotNull String userId) {
        String value = GAStorage.getInstance().get(pushConfigPrefix + userId);
        return value;
    }

    public static final void setFcmToken(@Nullable String token) {
        GAStorage.getInstance().set(fcmToken, token);
    }

    public static final @Nullable String getFcmToken() {
        return GAStorage.getInstance().get(fcmToken);
    }

    /**
     * One entry per yuuId. For example, yuuId "7" writes key "ylf_tag_7".
     */
    @JvmStatic
    public static final void setYlfTag(@NotNull String yuuId, @Nullable String value) {
        GAStorage.getInstance().set(ylfTagPrefix + yuuId, value);
    }

    /**
     * The yuuId must match the one given to setYlfTag, since the key is rebuilt from it.
     */
    @JvmStatic
    public static final @NotNull String getYlfTag(@NotNull String yuuId) {
        String value = GAStorage.getInstance().get(ylfTagPrefix + yuuId);
        return value;
    }

    /**
     * Stored through the typed boolean API. Read it back with isNeedObtainYlf, not with the plain
     * string get.
     */
    public final static void setNeedObtainYlf(boolean needObtain) {
        GAStorage storage = GAStorage.getInstance();
        GAStorageKt.putBoolean(storage, needObtainYlf, needObtain);
    }

    /**
     * Uses the same key and typed API that setNeedObtainYlf writes with.
     */
    public final static boolean isNeedObtainYlf() {
        GAStorage storage = GAStorage.getInstance();
        return GAStorageKt.getBoolean(storage, needObtainYlf);
    }
}
