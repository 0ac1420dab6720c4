/*
 * Classifies the device's current connection and SIM carrier into small integer codes and
 * publishes the result to DSCacheManager. init stores the Context and then runs initNetworkData.
 * initNetworkData calls getNetworkType and, on a 2G, 3G or 4G link, also getSP, then writes the
 * matching netStatus text and, for those cellular links, ISPCode into the shared cache.
 * CURRENT_NETWORK_TYPE and networkState keep the last classification for other callers, and the
 * two TO_STR helpers turn the codes back into display text. dnsHost is set on its own through
 * configDnsHost.
 */
package com.priberix.gadns.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import com.priberix.gacommon.log.GALog
import com.priberix.gadns.DSCacheManager

/**
 * dns 网络管理类 静态注册
 */
@SuppressLint("StaticFieldLeak")
object DSNetwortManager {

    val log = GALog(DSNetwortManager::class.java)

    /**
     * Starts at a value outside every NETWORK_TYPE constant, so it shows that initNetworkData has
     * not run yet.
     */
    var CURRENT_NETWORK_TYPE = -1111

    val NETWORK_TYPE_UNCONNECTED = -1 //无网络
    val NETWORK_TYPE_WIFI = 1             //wifi环境
    val NETWORK_TYPE_2G = 2               //2G
    val NETWORK_TYPE_3G = 3               //3G
    val NETWORK_TYPE_4G = 4               //4G
    val NETWORK_TYPE_UNKNOWN = 0          //尚不明确网络

    val MOBILE_TELCOM = 1         //中国电信
    val MOBILE_UNICOM = 2         //中国联通
    val MOBILE_CHINAMOBILE = 3    //中国移动
    val MOBILE_UNKNOWN = 0        //尚不明确运营商

    /**
     * Set true by initNetworkData for every connected result, including an unknown network, and
     * false only for the unconnected result.
     */
    var networkState = false

    /**
     * Must be assigned through init before getSP is called. getNetworkType catches the failure of
     * an unset context and reports unconnected instead.
     */
    lateinit var mContext: Context

    /**
     * Read by DSOkHttp's domain and ip getters on each access. A non-empty value there overrides
     * both the built-in domain and any stored server IP.
     */
    var dnsHost: String? = null // 用来保存从外部传进来的原始域名
        private set

    /**
     * Returns one of the NETWORK_TYPE constants. No active network, or one that is not available
     * or not connected, gives unconnected. Wi-Fi gives WIFI. A cellular link is graded by its
     * radio subtype, so an LTE subtype gives 4G and an unlisted subtype gives unknown. Any other
     * transport gives unknown. Any exception is printed and yields unconnected.
     */
    @SuppressLint("LongLogTag")
    fun getNetworkType(): Int {
        try {
            mContext?.let {
                var type: Int = NETWORK_TYPE_UNCONNECTED
                val cm = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no default network, which leaves type at
                // unconnected.
                val networkInfo = cm.activeNetworkInfo
                if (networkInfo != null) {
                    if (!networkInfo.isAvailable || !networkInfo.isConnected) {
                        type = NETWORK_TYPE_UNCONNECTED
                    } else if (ConnectivityManager.TYPE_WIFI == networkInfo.type) {
                        type = NETWORK_TYPE_WIFI
                    } else if (ConnectivityManager.TYPE_MOBILE == networkInfo.type) {
                        when (networkInfo.subtype) {
                            TelephonyManager.NETWORK_TYPE_CDMA, //电信的2g
                            TelephonyManager.NETWORK_TYPE_EDGE,
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_IDEN,
                            TelephonyManager.NETWORK_TYPE_1xRTT -> type = NETWORK_TYPE_2G //移动2g 联通2g
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSPAP,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_UMTS -> type = NETWORK_TYPE_3G
                            TelephonyManager.NETWORK_TYPE_LTE -> type = NETWORK_TYPE_4G
                            TelephonyManager.NETWORK_TYPE_UNKNOWN -> type =
                                NETWORK_TYPE_UNKNOWN
                            else -> {
                                type = NETWORK_TYPE_UNKNOWN
                            }
                        }
                    } else {
                        type = NETWORK_TYPE_UNKNOWN
                    }
                }
                return type
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return NETWORK_TYPE_UNCONNECTED
    }

    /**
     * Maps the SIM operator code reported by TelephonyManager onto the MOBILE constants. A null or
     * unlisted code, or an exception while reading it, gives MOBILE_UNKNOWN.
     */
    fun getSP(): Int {
        var type: Int = MOBILE_UNKNOWN
        mContext?.let {
            try {
                val telephonyManager: TelephonyManager = it.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val operator: String? = telephonyManager.getSimOperator()
                if (operator != null) {
                    when (operator) {
                        "46020",
                        "46000",
                        "46002",
                        "46004",
                        "46007",
                        "46008" -> type = MOBILE_CHINAMOBILE
                        "46001",
                        "46006",
                        "46009" -> type = MOBILE_UNICOM
                        "46003",
                        "46005",
                        "46011" -> type = MOBILE_TELCOM
                        else -> {
                            type = MOBILE_UNKNOWN
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return type
        }
        return MOBILE_UNKNOWN
    }

    fun init(context: Context) {
        mContext = context
        initNetworkData()
    }

    /**
     * ISPCode is refreshed from getSP only on 2G, 3G or 4G links. On Wi-Fi, unknown or no network,
     * the ISPCode already held in DSCacheManager is left as it was. The netStatus strings written
     * here are what DSOkHttp copies into its request headers.
     */
    fun initNetworkData() {
        CURRENT_NETWORK_TYPE = getNetworkType()
        if (CURRENT_NETWORK_TYPE == NETWORK_TYPE_UNCONNECTED) {
            log.debug("无网络")
            networkState = false
            DSCacheManager.netStatus = "disable"
        } else if (CURRENT_NETWORK_TYPE == NETWORK_TYPE_UNKNOWN) {
            log.debug("未知网络")
            networkState = true
            DSCacheManager.netStatus = "other"
        } else if (CURRENT_NETWORK_TYPE == NETWORK_TYPE_WIFI) {
            log.debug("wifi 环境")
            networkState = true
            DSCacheManager.netStatus = "wifi"
        } else if (CURRENT_NETWORK_TYPE == NETWORK_TYPE_2G) {
            networkState = true
            // ISPCode holds the MOBILE constant as decimal text, so a carrier mapped to
            // MOBILE_UNICOM is stored as "2".
            DSCacheManager.ISPCode = getSP().toString()
            DSCacheManager.netStatus = "2g"
            log.debug(DSCacheManager.ISPCode + " 运营商环境 " + DSCacheManager.netStatus)
        } else if (CURRENT_NETWORK_TYPE == NETWORK_TYPE_3G) {
            networkState = true
            DSCacheManager.ISPCode = getSP().toString()
            DSCacheManager.netStatus = "3g"
            log.debug(DSCacheManager.ISPCode + " 运营商环境 " + DSCacheManager.netStatus)
        } else if (CURRENT_NETWORK_TYPE == NETWORK_TYPE_4G) {
            networkState = true
            DSCacheManager.ISPCode = getSP().toString()
            DSCacheManager.netStatus = "4g"
            log.debug(DSCacheManager.ISPCode + " 运营商环境 " + DSCacheManager.netStatus)
        }
    }

    /**
     * Returns the label for a NETWORK_TYPE code. Any other value, including the initial
     * CURRENT_NETWORK_TYPE, returns an empty string.
     */
    fun NETWORK_TYPE_TO_STR(type: Int): String {
        var str = ""
        when (type) {
            NETWORK_TYPE_UNCONNECTED -> str =  "无网络"
            NETWORK_TYPE_UNKNOWN -> str = "未知网络"
            NETWORK_TYPE_WIFI -> str = "WIFI网络"
            NETWORK_TYPE_2G -> str = "2G网络"
            NETWORK_TYPE_3G -> str = "3G网络"
            NETWORK_TYPE_4G -> str = "4G网络"
        }
        return str
    }

    /**
     * Does the same lookup for MOBILE codes, and unlisted codes give an empty string. The China
     * Mobile label keeps a trailing space.
     */
    fun SP_TO_STR(type: Int): String {
        var str = ""
        when (type) {
            MOBILE_UNKNOWN -> str = "未知运营商"
            MOBILE_TELCOM -> str = "中国电信"
            MOBILE_UNICOM -> str = "中国联通"
            MOBILE_CHINAMOBILE -> str = "中国移动 "
        }
        return str
    }

    /**
     * Stores the host as given. Passing null or an empty string makes DSOkHttp fall back to its
     * built-in domain and to the stored or built-in IP.
     */
    fun configDnsHost(dnsConfigHost: String?) {
        dnsHost = dnsConfigHost
    }

}
