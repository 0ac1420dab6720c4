/*
 * Sends POST requests for the DNS service through one shared GAHttpClient, attaching device and
 * network headers, and picks the host or IP the service is reached at. The header fields copy
 * DSCacheManager values once, when this object is first loaded. DSCacheManager should therefore be
 * filled, and DSNetwortManager.initNetworkData run, before anything here is touched. domain and ip
 * read DSNetwortManager.dnsHost on every access, so configDnsHost takes effect at once.
 */
package com.priberix.gadns.network

import android.text.TextUtils

import com.priberix.gadns.DSCacheManager
import com.priberix.ganetwork.GAHttpClient
import com.priberix.ganetwork.http.respone.GAHttpListener
import com.priberix.gastorage.GAStorage
import com.google.gson.Gson

object DSOkHttp {

    private val mGson: Gson by lazy { Gson() }

    val propsUrlSuffix: String = "/global/props"
    val domainUrlSuffix: String = "/resolution/getAddress"

    val dnsDomian = "httpdns.example"

    val reportErrorUrl = "https://hdns-event.example/metric/collectEvents"

    val initIp = "203.0.113.100"

    val testIp = "10.16.244.71"


    /**
     * These fields read DSCacheManager only during object initialization. Later changes in the
     * cache reach the headers only if netStatus here is reassigned.
     */
    val appCode = DSCacheManager.appID
    val appVersion = DSCacheManager.appVersion
    val platformType = DSCacheManager.platformType
    val sysVersion = DSCacheManager.sysVersion
    val dnsSdkVersion = DSCacheManager.dnsSdkVersion
    val manufacturer = DSCacheManager.manufacturer
    val deviceName = DSCacheManager.deviceName
    val ISPCode = DSCacheManager.ISPCode
    var netStatus = DSCacheManager.netStatus


    val okHttpClient: GAHttpClient = GAHttpClient.getHttpClient()


    /**
     * Builds a new map for each request. appCode is always added, and each other field is added
     * only when it is non-null.
     */
    private fun buildHeaders(): HashMap<String, String> {
        val headerMap: HashMap<String, String> = HashMap<String, String>()
        headerMap["appCode"] = appCode
        if (appVersion != null) {
            headerMap["appVersion"] = appVersion
        }
        if (platformType != null) {
            headerMap["platformType"] = platformType
        }
        if (sysVersion != null) {
            headerMap["sysVersion"] = sysVersion
        }
        if (dnsSdkVersion != null) {
            headerMap["dnsSdkVersion"] = dnsSdkVersion
        }
        if (manufacturer != null) {
            headerMap["manufacturer"] = manufacturer
        }
        if (deviceName != null) {
            headerMap["deviceName"] = deviceName
        }
        if (ISPCode != null) {
            headerMap["ISPCode"] = ISPCode
        }
        if (netStatus != null) {
            headerMap["netStatus"] = netStatus
        }
        return headerMap
    }

    /**
     * Uses dnsDomian when dnsHost is null or empty.
     */
    val domain: String
        get() {
            if (DSNetwortManager.dnsHost.isNullOrEmpty()) {
                return dnsDomian
            } else {
                return DSNetwortManager.dnsHost!!
            }
        }

    /**
     * Precedence: a non-empty dnsHost wins. Otherwise the release flag picks which storage key to
     * read, and a missing or empty stored value falls back to the matching built-in IP. For
     * example, with no dnsHost, isRealse false and nothing saved under the test key, testIp is
     * returned.
     */
    val ip: String
        get() {
            // 如果配置了域名的话，用DNS，不配置用从服务端获取的ip
            if (DSNetwortManager.dnsHost.isNullOrEmpty()) {

                if (DSCacheManager.isRealse) {             //根据生产环境区分,作为第一优先级
                    val ip = GAStorage.getInstance()[DSCacheManager.dsCacheConfigkey]
                    if (ip == null || TextUtils.isEmpty(ip)) {  //第二优先级
                        return initIp
                    } else {
                        return ip
                    }
                } else {
                    val ip = GAStorage.getInstance()[DSCacheManager.dsCacheConfigTestkey]
                    if (ip == null || TextUtils.isEmpty(ip)) {
                        return testIp
                    } else {
                        return ip
                    }
                }
            } else {
                return DSNetwortManager.dnsHost!!
            }
        }




    /**
     * url 请求地址
     * requestParam 请求参数
     */
    fun <T> postHttp(url: String, requestParam: HashMap<String, String>?, callback: GAHttpListener<T>) {
        // An empty url makes the call do nothing, so the callback is never invoked.
        if (!TextUtils.isEmpty(url)) {
            okHttpClient.post(url, buildHeaders(), requestParam, callback)
        }
    }


}
