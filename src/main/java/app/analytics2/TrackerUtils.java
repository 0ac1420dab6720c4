/*
 * Device, page and attribution helpers that feed the analytics JSON payloads. buildPageParams
 * gathers page, location, screen, network and device fields and consumes one stored sequence
 * number per call. buildEventParams gathers session, identity, UTM and store fields. Identifiers
 * (imei, distinctId, mac) and UTM values are cached in static fields on first use; UTM values are
 * also persisted in GAStorage, and identifiers are mirrored to AppPrefs and AppStorage. The gzip,
 * gunzip and Base64 helpers encode payloads.
 */
package app.analytics2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.priberix.gastorage.GAStorage;

import address2.AppStorage;
import address2.AppPrefs;

import app.util.VersionUtils;
import app.util.DensityUtils;
import app.util.NetworkInfoUtil;
import app.util.NotificationUtil;

import address.AddressManager;
import config.AppConfigHolder;
import store.StoreManager;
import android.util.Base64;
import tracking.BuryPointStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.text.StringHelper;

import org.json.JSONException;
import org.json.JSONObject;

/** @noinspection ALL*/
public class TrackerUtils {

    public static String TAG = "d9.c";

    /**
     * GAStorage keys for the values written by saveUtm; these differ from the "key_utm_*" keys
     * that saveUtmParams also writes.
     */
    public static final String UTM_SOURCE_KEY = "dm_simba_storage.sys.utm_source";
    public static final String UTM_ID_KEY = "dm_simba_storage.sys.utm_id";
    public static final String D_SOURCE_KEY = "dm_simba_storage.sys.d_source";

    /**
     * In-memory caches; null means the value has not yet been loaded from GAStorage by its getter.
     */
    public static String utmSource;
    public static String utmId;
    public static String dSource;

    /**
     * Identifier caches filled on first use and reused for the rest of the process.
     */
    public static String imei;

    public static String distinctId;

    public static String mac;

    /**
     * Each value is stored only when non-empty, so passing "" or null leaves its earlier memory
     * and storage value in place; for example, saveUtm("a", "", null) updates only utm_source.
     */
    public static void saveUtm(String utm_source_value, String utm_id_value, String d_source_value) {
        if (!TextUtils.isEmpty(utm_source_value)) {
            utmSource = utm_source_value;
            GAStorage.getInstance().set(UTM_SOURCE_KEY, utm_source_value);
        }
        if (!TextUtils.isEmpty(utm_id_value)) {
            utmId = utm_id_value;
            GAStorage.getInstance().set(UTM_ID_KEY, utm_id_value);
        }
        if (!TextUtils.isEmpty(d_source_value)) {
            dSource = d_source_value;
            GAStorage.getInstance().set(D_SOURCE_KEY, d_source_value);
        }
    }



    public static byte[] gzip(String str, String encoding) {
        byte[] bytes = null;
        // Null or empty input returns null without compressing.
        if (str != null && str.length() != 0) {
            ByteArrayOutputStream gzipOutputStream = new ByteArrayOutputStream();
            try {
                GZIPOutputStream gzip = new GZIPOutputStream(gzipOutputStream);
                gzip.write(str.getBytes(encoding));
                // Closing finishes the GZIP stream and writes its trailer, which must happen
                // before toByteArray or the output is incomplete.
                gzip.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bytes = gzipOutputStream.toByteArray();
        }
        return bytes;
    }

    /**
     * Returns the Base64 (NO_WRAP, single line) form of the gzip of the UTF-8 bytes; an
     * IOException propagates to the caller.
     */
    public static String gzipToBase(String str) throws IOException {
        // Get the bytes of the string
        String outStr = null;
        byte[] src = str.getBytes("UTF-8");

        // Gzip
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length);
        GZIPOutputStream gos = new GZIPOutputStream(baos);
        gos.write(src);
        gos.close();

        // Encode
        byte[] compressed = baos.toByteArray();
        baos.close();

        outStr = new String(Base64.encode(compressed, Base64.NO_WRAP));

        return outStr;
    }

    /**
     * URL-encodes the Base64 output so it fits a query parameter. Any failure, including a null
     * json, returns "".
     */
    public static String encodeJson(JSONObject json) {
        String code = "";
        try {
            // Base64 output can contain '+', '/' and '=', which URLEncoder turns into %2B, %2F and
            // %3D, so the value survives as a query parameter.
            code = URLEncoder.encode(new String(Base64.encode(json.toString().getBytes("UTF-8"), Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Every call that reaches the synchronized block consumes one sequence number, even if the
     * resulting JSON is never sent.
     */
    public static JSONObject buildPageParams(Context ctx, BasePage page, String lat, String lng) {
        JSONObject json = new JSONObject();
        // If either coordinate is missing, both are replaced from the selected address, so a lone
        // value is discarded: lat "31.2" with lng "" takes both from the address, or both become
        // "" when no address is selected.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            AddrBean addr = AddressManager.getInstance().getService().getSelectedAddress();
            if (addr != null) {
                lat = String.valueOf(addr.latitude);
                lng = String.valueOf(addr.longitude);
            } else {
                lng = "";
                lat = "";
            }
        }
        String url = "";
        String ref = "";
        // A null page leaves $url and $referer as "".
        if (page != null) {
            url = page.getPageUrl();
            ref = page.pageReferer;
        }
        try {
            json.put("$url", url);
            json.put("$referer", ref);
            json.put("$lng", TextUtils.isEmpty(lng) ? "" : lng);
            json.put("$lat", TextUtils.isEmpty(lat) ? "" : lat);
            String height = String.valueOf(DensityUtils.getScreenHeight(ctx));
            json.put("$screenHeight", height);
            String width = String.valueOf(DensityUtils.getScreenWidth(ctx));
            json.put("$screenWidth", width);
            String network = NetworkInfoUtil.getNetworkType(ctx);
            json.put("$network", network);
            // $app_version and $app_show_version both take the same versionName.
            String version = config.AppConfig.versionName;
            json.put("$app_version", version);
            String showversion = config.AppConfig.versionName;
            json.put("$app_show_version", showversion);
            String devtype = getDeviceType(ctx);
            json.put("$dev_type", devtype);
            String sysVersion = getOsVersion();
            json.put("$dev_platform_version", sysVersion);
            String model = getManufacturerModel();
            json.put("$dev_manufacturer", model);
            String imei = getImei(ctx);
            json.put("$imei", imei);
            // The MAC is looked up once and then cached; an empty result is looked up again on the
            // next call.
            if (TextUtils.isEmpty(mac)) {
                mac = DensityUtils.getMacAddress();
            }
            json.put("$mac", mac);

            int notificationStatus = NotificationUtil.getNotificationState(ctx);
            json.put("$app_notification_state", notificationStatus);

            // Locking on EventTracker.class makes the read and increment one step for callers that
            // lock the same object, so concurrent events get distinct numbers. The value sent is
            // the one before the increment: after a reset to 0, the first event carries "0" and
            // the stored value becomes 1.
            synchronized (EventTracker.class) {
                long last = AppPrefs.getLastSubmitSeq();
                new StringBuilder().append("ST------>").append(last);
                json.put("$Data_seq", String.valueOf(last));
                AppPrefs.setLastSubmitSeq(last + 1L);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The second argument is written as $scene, and $session_id comes from BuryPointStore. A
     * non-empty dSourceOverride overrides the stored d_source. $is_offline is "0" for an online store
     * and "1" otherwise.
     */
    public static JSONObject buildEventParams(Context ctx, String scene, String event, String dSourceOverride) {
        JSONObject json = new JSONObject();
        try {
            json.put("$session_id", BuryPointStore.getSessionId());
            String distinctId = getDistinctId(ctx);
            json.put("$distinct_id", distinctId);
            json.put("$scene", scene);
            json.put("$event", event);
            // If a getter yields null, org.json's put removes the key, so that field is absent
            // from the output instead of being null.
            String utmSource = TrackerUtils.getUtmSource();
            json.put("$utm_source", utmSource);
            String utmId = TrackerUtils.getUtmId();
            json.put("$utm_id", utmId);
            // For example, an override "push" is sent as $d_source, while null or "" falls back to
            // the stored value.
            String dSource = TextUtils.isEmpty(dSourceOverride) ? TrackerUtils.getDSource() : dSourceOverride;
            json.put("$d_source", dSource);
            boolean online = StoreManager.getInstance().isOnlineStore();
            json.put("$is_offline", online ? "0" : "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Only null triggers a storage read, and an empty string is cached as is; if storage also
     * returns null, the next call reads again.
     */
    public static String getDSource() {
        if (dSource == null) {
            String readData = GAStorage.getInstance().get(D_SOURCE_KEY);
            dSource = readData;
            return readData;
        }
        return dSource;
    }

    /**
     * Tries getDeviceId() and, if that is empty, the slot-0 variant; a null manager or any
     * exception, such as a missing-permission SecurityException, yields "".
     */
    public static String getDeviceId(TelephonyManager manager) {
        String deviceId = "";
        if (manager != null) {
            try {
                String firstId = manager.getDeviceId();
                deviceId = TextUtils.isEmpty(firstId) ? manager.getDeviceId(0) : firstId;

            } catch (Exception e) {

                String.valueOf(e.getMessage());
                e.printStackTrace();
            }
        }
        return deviceId;
    }

    /**
     * Epoch milliseconds as a decimal string, or "" if the package lookup fails.
     */
    public static String getFirstInstallTime(Context ctx) {
        PackageManager pkg = ctx.getPackageManager();
        try {
            PackageInfo info = pkg.getPackageInfo(ctx.getPackageName(), 0);
            return String.valueOf(info.firstInstallTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Computed only while the cache is blank, so a failed or empty result is retried on the next
     * call.
     */
    public static String getImei(Context ctx) {
        if (StringHelper.isBlank(imei)) {
            // On Android Q and above, the order is: the stored old-version IMEI, then android_id,
            // then the persisted fallback UUID.
            if (VersionUtils.isAndroidQOrAbove()) {
                imei = AppPrefs.getOldVersionImei();
                if (TextUtils.isEmpty(imei)) {
                    imei = Settings.System.getString(ctx.getContentResolver(), "android_id");
                }
                if (TextUtils.isEmpty(imei)) {
                    imei = getFallbackUuid(ctx);
                }
            } else {
                try {
                    TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                    imei = getDeviceId(tm);
                    if (TextUtils.isEmpty(imei)) {
                        imei = Settings.System.getString(ctx.getContentResolver(), "android_id");
                    }
                    // The pre-Q result is persisted here and read first by the Q branch, so the
                    // identifier carries across an upgrade to Q.
                    AppPrefs.setOldVersionImei(imei);
                } catch (Exception e) {
                    e.printStackTrace();
                    imei = "";
                }
            }
            // Every computed value, including "", is mirrored to AppStorage.
            AppStorage.setImei(imei);
        }
        return imei;
    }

    public static String getLastUpdateTime(Context ctx) {
        PackageManager pkg = ctx.getPackageManager();
        try {
            PackageInfo info = pkg.getPackageInfo(ctx.getPackageName(), 0);
            return String.valueOf(info.lastUpdateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The value is URL-encoded, so spaces become '+': a model "Model X1" is sent as
     * "...-Model+X1".
     */
    public static String getManufacturerModel() {
        try {
            String brand = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL;
            return URLEncoder.encode(brand, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getBrandModelDisplay() {
        try {
            String brand = Build.BRAND + "-" + Build.MODEL + "-" + Build.DISPLAY;
            return URLEncoder.encode(brand, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * density * 160 converts pixels to inches. For example, 1080x2340 at density 3.0 gives about
     * 2577 px / 480 ≈ 5.4 inches, so "aphone"; 1600x2560 at density 2.0 gives about 3019 / 320 ≈
     * 9.4 inches, so "apad".
     */
    public static String getDeviceType(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        double screenInches = Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2)) / (dm.density * 160);
        // Strictly greater than 7, so exactly 7.0 counts as a phone.
        if (screenInches > 7) {
            return "apad";
        }
        return "aphone";
    }

    public static String getOsVersion() {
        try {
            return URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }


    public static String getChannel(Context ctx) {
        return config.AppConfig.channel;
    }


    /**
     * Generated once and persisted, so later calls return the same value; getImei and
     * getDistinctId both use it as a last resort and can end up equal.
     */
    public static String getFallbackUuid(Context ctx) {
        String uuid = AppPrefs.getPriberixRandomUuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            AppPrefs.setPriberixRandomUuid(uuid);
        }
        return uuid;
    }



    /**
     * Maps a few SIM operator codes to fixed labels; a null, empty or unlisted operator gets the
     * default label.
     */
    public static String getCarrierName(Context ctx) {
        TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephonyManager.getSimOperator();
        if (operator != null) {
            if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                return "中国移动";
            } else if (operator.equals("46001")) {
                return "中国联通";
            } else if (operator.equals("46003")) {
                return "中国电信";
            }
        }
        return "其它";
    }

    /**
     * Computed only while the cache is blank; the Q+ order mirrors getImei but reads the stored
     * old-version UUID first.
     */
    public static String getDistinctId(Context ctx) {
        if (StringHelper.isBlank(distinctId)) {
            boolean androidQ = VersionUtils.isAndroidQOrAbove();
            if (androidQ) {
                distinctId = AppPrefs.getOldVersionUuid();
                if (TextUtils.isEmpty(distinctId)) {
                    distinctId = Settings.System.getString(ctx.getContentResolver(), "android_id");
                }
                if (TextUtils.isEmpty(distinctId)) {
                    distinctId = getFallbackUuid(ctx);
                }
            } else {
                try {
                    TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                    // Concatenating with "" turns a null into the text "null", so hashCode never
                    // throws on a missing value.
                    String deviceId = "" + getDeviceId(tm);
                    String sim = "" + tm.getSimSerialNumber();
                    String pdid = "" + Settings.System.getString(ctx.getContentResolver(), "android_id");
                    // The most significant bits come from the android_id hash and the least from
                    // (deviceId hash << 32) | sim hash. For example, hashes 1, 2 and 3 give
                    // "00000000-0000-0001-0000-000200000003".
                    distinctId = new UUID(pdid.hashCode(), (long) deviceId.hashCode() << 32 | sim.hashCode()).toString();
                    // Persisted and read first by the Q branch, so the ID stays stable across an
                    // upgrade to Q.
                    AppPrefs.setOldVersionUuid(distinctId);
                } catch (Exception e) {
                    e.printStackTrace();
                    distinctId = "";
                }
            }
            // The final fallback ensures the returned ID is never empty.
            if (TextUtils.isEmpty(distinctId)) {
                distinctId = getFallbackUuid(ctx);
            }
            AppStorage.setDistinctId(distinctId);
        }
        return distinctId;
    }

    /**
     * Same lazy-load rule as getDSource.
     */
    public static String getUtmId() {
        if (utmId == null) {
            String readData = GAStorage.getInstance().get(UTM_ID_KEY);
            utmId = readData;
            return readData;
        }
        return utmId;
    }

    public static String getUtmSource() {
        if (utmSource == null) {
            String readData = GAStorage.getInstance().get(UTM_SOURCE_KEY);
            utmSource = readData;
            return readData;
        }
        return utmSource;
    }

    /**
     * Each entry is put separately, so a JSONException on one entry does not drop the rest.
     */
    public static JSONObject mapToJson(HashMap<String, String> map) {
        JSONObject jso = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            try {
                jso.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jso;
    }


    /**
     * A null or empty map does nothing. Otherwise the key_* entries and the timestamp are written
     * even for values absent from the map, while saveUtm then skips empty values.
     */
    public static void saveUtmParams(Map<String, String> map) {
        if (map != null && map.size() > 0) {
            String utmSource = map.get("utm_source");
            String utmId = map.get("utm_id");
            String dSource = map.get("d_source");
            String utm_campaign = map.get("utm_campaign");
            String utm_medium = map.get("utm_medium");
            String sourceTime = System.currentTimeMillis() + "";
            GAStorage.getInstance().set("key_utm_source_time", sourceTime);
            GAStorage.getInstance().set("key_utm_source", utmSource);
            GAStorage.getInstance().set("key_utm_campaign", utm_campaign);
            GAStorage.getInstance().set("key_utm_medium", utm_medium);
            saveUtm(utmSource, utmId, dSource);
        }
    }


    /**
     * Returns null for null or empty input, or on any IOException, including data that is not
     * gzip.
     */
    public static String gunzip(byte[] gzipByte, String encoding) {
        String unZip = null;
        if (gzipByte != null && gzipByte.length != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayInputStream in = new ByteArrayInputStream(gzipByte);
            try {
                GZIPInputStream ungzip = new GZIPInputStream(in);
                // Reads in 256-byte chunks until read returns -1.
                byte[] buf = new byte[256];
                while (true) {
                    int len = ungzip.read(buf);
                    if (len < 0) {
                        // Decoding happens only after the whole stream is read, so a multi-byte
                        // character split across chunks is decoded intact.
                        return out.toString(encoding);
                    }
                    out.write(buf, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return unZip;
            }
        }
        return unZip;
    }
}
