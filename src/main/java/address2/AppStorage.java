/*
 * Reads and writes the app's persistent settings, device ids and user, store and location values
 * through GAStorage, mapping each named accessor to one fixed key. Flat keys are public string
 * constants, while user, store and location values use dotted key paths written inline. The typed
 * helpers take any caller key and pass it to GAStorageKt functions, and most of them reject a null
 * key with NullPointerException. Per-user entries are built by appending an id to a prefix. The
 * class keeps no state, and a few accessors are instance methods reached through instance.
 */
package address2;

import com.priberix.gastorage.GAStorage;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppStorage {

    /**
     * Key names are public so callers can pass them to the typed helpers such as getStringValue;
     * the named accessors below use the same strings, so both routes reach one entry.
     */
    public static final @NotNull String clientId = "client_id";

    public static final @NotNull String imei = "imei";

    public static final @NotNull String oaid = "oaid";

    public static final @NotNull String gatewayCache = "gateway_cache";

    public static final @NotNull String userPrivacyVersion = "user_privacy_version";
    //扫货后逛
    public static final @NotNull String usedScanGo = "used_scan_go";
    /**
     * Store and vendor keys for the same feature as usedScanGo, used by the setStoreIdScanGo and
     * setVenderIdScanGo pairs below.
     */
    public static final @NotNull String venderIdScanGo = "vender_id_scan_go";
    public static final @NotNull String storeIdScanGo = "store_id_scan_go";

    /**
     * setPushConfig and getPushConfig append a user id to this prefix, so user id 42 gives key
     * push_config_42 and each user gets a separate entry.
     */
    public static final @NotNull String pushConfigPrefix = "push_config_";

    public static final @NotNull String fcmToken = "fcm_token";

    /**
     * setYlfTag and getYlfTag append a yuuId here the same way, so tag entries are kept per yuuId.
     */
    public static final @NotNull String ylfTagPrefix = "ylf_tag_";

    public static final @NotNull String needObtainYlf = "need_obtain_ylf";

    /**
     * Needed for the accessors declared without static (getPlatformStoreGroup, getBusinessCode,
     * getClientId, setClientId, getLatestSessionId, getBuryPointTdc); the class has no fields of
     * its own, so any instance reads the same storage.
     */
    public static final @NotNull AppStorage instance = new AppStorage();

    /**
     * The person address and the real-time position are stored under separate key groups, so
     * getPersonLatitude and getRealTimeLatitude can return different values.
     */
    public static final @NotNull String getAdcode() {
        return GAStorage.getInstance().get("personuserAddress.adcode");
    }

    public static final @NotNull String getRealTimeTime() {
        return GAStorage.getInstance().get("address.realTimePosition.time");
    }

    public static final @NotNull String getPersonLongitude() {
        return GAStorage.getInstance().get("personuserAddress.longitude");
    }

    public static final @NotNull String getPersonLatitude() {
        return GAStorage.getInstance().get("personuserAddress.latitude");
    }

    public static final @NotNull String getRealTimeLongitude() {
        return GAStorage.getInstance().get("address.realTimePosition.longitude");
    }

    public static final @NotNull String getRealTimeLatitude() {
        return GAStorage.getInstance().get("address.realTimePosition.latitude");
    }

    public static final @NotNull String getStoreId() {
        return GAStorage.getInstance().get("store.storeId");
    }

    public static final @NotNull String getStoreVenderId() {
        return GAStorage.getInstance().get("store.venderId");
    }

    public static final @NotNull String getStoreGroupV4() {
        return GAStorage.getInstance().get("store.storeGroupV4");
    }

    /**
     * Instance method, unlike the static getters around it, so callers go through
     * AppStorage.instance.
     */
    public final @NotNull String getPlatformStoreGroup() {
        return GAStorage.getInstance().get("store.platformStoreGroup");
    }

    public static final @NotNull String getAnfieldMemberId() {
        return GAStorage.getInstance().get("user.anfieldMemberId");
    }


    public static final @NotNull String getStoreAppMode() {
        return GAStorage.getInstance().get("store.appMode");
    }

    /**
     * Instance method as well; reach it through AppStorage.instance.
     */
    public final @NotNull String getBusinessCode() {
        return GAStorage.getInstance().get("store.businessCode");
    }

    public static final @NotNull String getUserId() {
        return GAStorage.getInstance().get("user.id");
    }

    public static final @NotNull String getYuuId() {
        return GAStorage.getInstance().get("user.yuuId");
    }

    public static final @NotNull String getUserPhone() {
        return GAStorage.getInstance().get("user.phone");
    }


    /**
     * userToken
     * @return String
     */
    public static final @NotNull String getUserToken() {
        return GAStorage.getInstance().get("user.token");
    }

    /**
     * 获取 melneTorId
     * @return String
     */
    public static final @NotNull String getMelneTorId() {
        return GAStorage.getInstance().get("user.melneTorId");
    }


    public static final @NotNull String getUserRealName() {
        return GAStorage.getInstance().get("user.realName");
    }

    public static final @NotNull String getUserTicketName() {
        return GAStorage.getInstance().get("user.ticketName");
    }

    @JvmStatic
    public static final void clearTicketName() {
        // Writes an empty string rather than removing the key, under the same key that
        // getUserTicketName reads.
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
        // Unlike the other string getters here, this one checks the stored value, and a null
        // becomes "" so callers need no null test.
        String str = GAStorage.getInstance().get("dm_simba_storage.sys.utm_id");
        if (str == null) {
            return "";
        }
        return str;
    }

    public static final @NotNull String getUtmSource() {
        return GAStorage.getInstance().get("dm_simba_storage.sys.utm_source");
    }

    public static final @NotNull String getDSource() {
        return GAStorage.getInstance().get("dm_simba_storage.sys.d_source");
    }

    public final void setClientId(@Nullable String str) {
        // Writes the same clientId key that getClientId reads; both are instance methods.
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
        // This key is written inline here and no getter in this class reads it.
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
        // Instance method, like getBuryPointTdc below; call through AppStorage.instance.
        return GAStorage.getInstance().get("bury_point_latest_session_id");
    }

    /**
     * 获取打点的 tdc 值
     */
    public final @NotNull String getBuryPointTdc() {
        return GAStorage.getInstance().get("bury_point_tdc");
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
        // Objects.requireNonNull throws NullPointerException for a null key before storage is
        // touched; every typed helper does this check except setStringSet and getStringSet.
        GAStorageKt.putLong(GAStorage.getInstance(), Objects.requireNonNull(key), value);
    }

    @JvmStatic
    public static final void setBooleanValue(@Nullable String key, @Nullable Boolean value) {
        // The Boolean is unboxed, so a null value throws NullPointerException instead of being
        // stored.
        GAStorageKt.putBoolean(GAStorage.getInstance(), Objects.requireNonNull(key), Objects.requireNonNull(value).booleanValue());
    }
    /*putString: 存储String数据*/
    @JvmStatic
    public static final void setStringValue(@Nullable String key, @Nullable String value) {
        // Only the key is checked; value is passed on to putString as given, null included.
        GAStorageKt.putString(GAStorage.getInstance(), Objects.requireNonNull(key), value);
    }
    /*putInt: 存储整数 */
    @JvmStatic
    public static final void setIntValue(@Nullable String key, int value) {
        GAStorageKt.putInt(GAStorage.getInstance(), Objects.requireNonNull(key), value);
    }

    /*putStringSet: 存储集合*/
    @JvmStatic
    public static final void setStringSet(@NotNull String key, @NotNull Set<String> value) {
        // The key is declared @NotNull but, unlike most typed helpers, is not checked with
        // requireNonNull here.
        GAStorageKt.putStringSet(GAStorage.getInstance(), key, value);
    }

    /*getLong: 获取长整型*/
    @JvmStatic
    public static final long getLongValue(@Nullable String key, long defaultValue) {
        // getLong gives a nullable Long; on null the method returns defaultValue, so
        // getLongValue(k, 0L) yields 0 in that case and otherwise the unboxed stored number.
        Long value = GAStorageKt.getLong(GAStorage.getInstance(), Objects.requireNonNull(key));
        if (value == null) {
            return defaultValue;
        }
        return value.longValue();
    }

    /*getLong: 获取长整型，可为空*/
    @JvmStatic
    public static final @Nullable Long getLongOrNull(@Nullable String key) {
        // Keeps the null so callers can tell it apart from a stored value that happens to equal a
        // default.
        return GAStorageKt.getLong(GAStorage.getInstance(), Objects.requireNonNull(key));
    }

    /*getString: 获取String数据*/
    @JvmStatic
    public static final @NotNull String getStringValue(@Nullable String key) {
        return GAStorageKt.getString(GAStorage.getInstance(), Objects.requireNonNull(key));
    }

    /*getString: 获取String数据，为空时返回默认值*/
    @JvmStatic
    public static final @NotNull String getStringOrDefault(@Nullable String key, @NotNull String defaultValue) {
        // The result of getString is dereferenced, so it must not be null. An empty string counts
        // as missing: stored "" with default "x" returns "x", while stored "y" returns "y".
        String string = GAStorageKt.getString(GAStorage.getInstance(), Objects.requireNonNull(key));
        return (string.length() != 0) ? string : defaultValue;
    }

    @JvmStatic
    public static final boolean getBooleanValue(@Nullable String key) {
        return GAStorageKt.getBoolean(GAStorage.getInstance(), Objects.requireNonNull(key));
    }

    @JvmStatic
    public static final boolean containsKey(@Nullable String key) {
        return GAStorageKt.getBooleanOrTrue(GAStorage.getInstance(), Objects.requireNonNull(key));
    }

    /*getInt: 获取整数*/
    @JvmStatic
    public static final int getIntValue(@Nullable String key, int defaultValue) {
        // A null Integer falls back to defaultValue, but a stored 0 is returned as 0 and not
        // replaced.
        Integer num = GAStorageKt.getInt(GAStorage.getInstance(), Objects.requireNonNull(key));
        return num != null ? num.intValue() : defaultValue;
    }

    @JvmStatic
    public static final @Nullable Integer getIntOrNull(@Nullable String key) {
        return GAStorageKt.getInt(GAStorage.getInstance(), Objects.requireNonNull(key));
    }

    @JvmStatic
    public static final @Nullable Set<String> getStringSet(@NotNull String key) {
        // No requireNonNull on the key, and the set may be null; callers must handle that.
        return GAStorageKt.getStringSet(GAStorage.getInstance(), key);
    }

    @JvmStatic
    public static final void setPushConfig(@NotNull String userId, @Nullable String value) {
        // userId is concatenated as given, so setPushConfig and getPushConfig must receive the
        // same id string to meet on one key.
        GAStorage.getInstance().set(pushConfigPrefix + userId, value);
    }

    @JvmStatic
    public static final @NotNull String getPushConfig(@NotNull String userId) {
        return GAStorage.getInstance().get(pushConfigPrefix + userId);
    }

    public static final void setFcmToken(@Nullable String token) {
        GAStorage.getInstance().set(fcmToken, token);
    }

    public static final @Nullable String getFcmToken() {
        return GAStorage.getInstance().get(fcmToken);
    }

    @JvmStatic
    public static final void setYlfTag(@NotNull String yuuId, @Nullable String value) {
        // As with push config, the tag key is prefix plus yuuId, e.g. yuuId abc gives ylf_tag_abc.
        GAStorage.getInstance().set(ylfTagPrefix + yuuId, value);
    }

    @JvmStatic
    public static final @NotNull String getYlfTag(@NotNull String yuuId) {
        return GAStorage.getInstance().get(ylfTagPrefix + yuuId);
    }

    public final static void setNeedObtainYlf(boolean needObtain) {
        // Stored through the typed putBoolean and read back with getBoolean in isNeedObtainYlf,
        // unlike the plain string get and set used for most keys here.
        GAStorageKt.putBoolean(GAStorage.getInstance(), needObtainYlf, needObtain);
    }

    public final static boolean isNeedObtainYlf() {
        return GAStorageKt.getBoolean(GAStorage.getInstance(), needObtainYlf);
    }
}
