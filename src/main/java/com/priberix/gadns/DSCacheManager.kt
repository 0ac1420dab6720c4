/*
 * Holds shared state for the DNS cache as one process-wide object: storage keys, app and device
 * metadata, server-set intervals and switches, and maps of domain models, fastest IPs, expiry
 * times and IP costs. Values read from DSCache and Build are copied when the object first
 * initializes, so DSCache must be set up before any member here is touched.
 */
package com.priberix.gadns

import android.content.Context
import android.os.Build
import com.priberix.gacommon.util.AppUtils
import com.priberix.gadns.model.DominModel
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object DSCacheManager {

    val retryConfigTimeInterval = 30000L

    val dsCacheConfigkey = "DSCache.ip"

    val dsCacheConfigTestkey = "DSCache.iptest"

    val dsCachaDominKey = "DSCache.domin"

    val dsCacheErrorKey = "DSCache.error"

    /**
     * Read once at initialization, so later changes to DSCache.mAppID, mAppVersion or isRealse do
     * not show up here.
     */
    val appID = DSCache.mAppID

    var context: Context? = DSCache.mContext

    // 是否是生产服
    val isRealse = DSCache.isRealse

    // SDK版本
    val dnsSdkVersion = "1.0.0"

    // 应用版本
    val appVersion = DSCache.mAppVersion

    // 链接类型
    val platformType = "ANDROID"

    // 手机厂商
    val manufacturer = Build.MANUFACTURER

    // 设备名称
    val deviceName = Build.MODEL

    // 版本号
    val sysVersion = Build.VERSION.RELEASE

    // 运营商
    var ISPCode = ""

    // 网络环境
    var netStatus = ""

    var isAppForeground = false

    /**
     * Asks AppUtils on every call, whereas isAppForeground changes only when it is assigned.
     */
    fun isForeground(): Boolean {
        return AppUtils.isAppOnForeground(DSCache.mContext)
    }

    var isNeedretryConfig = false

    var timestamp: String? = null
    var timestampgap = 0L
    /**
     * toMediaTypeOrNull yields null instead of throwing if the string cannot be parsed.
     */
    val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    var ttlInterval: String?= "30"
        get() = field
    var checkInterval: String? = "30"
        get() = field
    var anomalyInterval = 600000L
        get() = field
    var serverIp: String? = ""
        get() = field
    var topSwitch = "off"
        get() = field
        set(value) {
            field = value
        }
    var allowedZone = arrayListOf<String>()
        get() = field
    var allDominUrl: MutableSet<String> = LinkedHashSet()
        get() = field
    var errorHashMap = HashMap<String,String>()
        get() = field
    /**
     * ConcurrentHashMap rejects null keys and values, so callers must not put null into these
     * maps.
     */
    val domin = ConcurrentHashMap<String, DominModel>()
    val dominAndFastIp = ConcurrentHashMap<String, String>()
    val overdueDomin = ConcurrentHashMap<String, Long>()
    val ipAndCostTime = ConcurrentHashMap<String, Int>()

    object reportCode {
        // 域名不存在
        val dominError = "0"

        // 域名地址检查超时
        val dominTimout = "1"

        // IP不存在
        val ipError = "2"

        // IP地址检查超时
        val ipTimeout = "3"

        // 有地址但是没有域名
        val lackDomin = "4"

        // 配置接口IP地址不存在
        val configIpError = "5"
    }

    // 配置接口测网时间间隔
    val ip_test_speed_time_interval = 60 * 1000L

    // 配置接口最大超时时间
    val ip_test_speed_max_overtime_rtt = 30 * 1000

    // 更新域名地址的时间间隔
    val domin_update_time_interval = 60 * 1000L

    /**
     * Each string is the name of the same-named field above and is used as a key rather than as a
     * value.
     */
    object PropsModel {
        var ttlInterval= "ttlInterval"
        var checkInterval= "checkInterval"
        var anomalyInterval= "anomalyInterval"
        var serverIp= "serverIp"
        var timestamp= "timestamp"
        var allowedZone= "allowedZone"
    }
}
