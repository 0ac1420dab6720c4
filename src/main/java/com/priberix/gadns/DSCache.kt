/*
 * Resolves domain names to the lowest-latency IP using an HTTP DNS service, and keeps that mapping
 * fresh in the background. init schedules error reporting and posts for config. When config
 * arrives, it stores the values, requests DNS data for the domains saved in GAStorage, and starts
 * two fixed-rate tasks: one re-requests expired domains, the other measures every known IP and
 * re-sorts. setDNSValue fills the maps shared through DSCacheManager (domin, overdueDomin,
 * ipAndCostTime, allDominUrl), and dominSortIp derives dominAndFastIp from them. getDominInfo and
 * swithDomianToIpImmediately answer lookups from that map. Errors are saved in storage as a JSON
 * list holding at most one entry per event code, and posted in batches.
 */
package com.priberix.gadns

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.priberix.dns.dnscache.netw.NetworkStateReceiver
import com.priberix.gadns.DSCacheManager.PropsModel
import com.priberix.gadns.DSCacheManager.allDominUrl
import com.priberix.gadns.DSCacheManager.allowedZone
import com.priberix.gadns.DSCacheManager.anomalyInterval
import com.priberix.gadns.DSCacheManager.checkInterval
import com.priberix.gadns.DSCacheManager.domin
import com.priberix.gadns.DSCacheManager.dominAndFastIp
import com.priberix.gadns.DSCacheManager.domin_update_time_interval
import com.priberix.gadns.DSCacheManager.dsCachaDominKey
import com.priberix.gadns.DSCacheManager.dsCacheConfigTestkey
import com.priberix.gadns.DSCacheManager.dsCacheConfigkey
import com.priberix.gadns.DSCacheManager.dsCacheErrorKey
import com.priberix.gadns.DSCacheManager.errorHashMap
import com.priberix.gadns.DSCacheManager.ipAndCostTime
import com.priberix.gadns.DSCacheManager.ip_test_speed_max_overtime_rtt
import com.priberix.gadns.DSCacheManager.ip_test_speed_time_interval
import com.priberix.gadns.DSCacheManager.isAppForeground
import com.priberix.gadns.DSCacheManager.overdueDomin
import com.priberix.gadns.DSCacheManager.reportCode
import com.priberix.gadns.DSCacheManager.retryConfigTimeInterval
import com.priberix.gadns.DSCacheManager.serverIp
import com.priberix.gadns.DSCacheManager.timestamp
import com.priberix.gadns.DSCacheManager.timestampgap
import com.priberix.gadns.DSCacheManager.topSwitch
import com.priberix.gadns.DSCacheManager.ttlInterval
import com.priberix.gadns.model.DNSModel
import com.priberix.gadns.model.IpModel
import com.priberix.gadns.model.ReportModel
import com.priberix.gadns.network.DSNetwortManager
import com.priberix.gadns.network.DSOkHttp
import com.priberix.gadns.network.SocketUtil
import com.priberix.ganetwork.http.respone.GAHttpListener
import com.priberix.gastorage.GAStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The object keeps an application Context in a static field, hence the lint suppression.
 */
@SuppressLint("StaticFieldLeak")
object DSCache {
    /**
     * Holds the first DNS response; later responses overwrite its switch and merge into its
     * domains, and the whole model is written back to storage after each merge.
     */
    private var dnsCacheDominInfo: DNSModel? = null
    internal var mContext: Context? = null
    /**
     * Makes startTimer schedule the two periodic tasks once, although both the first config
     * listener and the retry loop call it.
     */
    private var isStartSchdeuleTask = false
    var isInitNDS = false
    /**
     * Three threads shared by the error-report task, the domain refresh task and the IP speed
     * task.
     */
    private val threadPool = Executors.newScheduledThreadPool(3)
    private val headerMap = HashMap<String, String>()
    /**
     * Ascending by costTime, so after sorting, index 0 is the lowest measured latency.
     */
    private val ipsort = Comparator<IpModel> { l, r -> l.costTime - r.costTime }
    internal val mGson: Gson by lazy { Gson() }
    internal var mAppID = ""
    internal var mAppVersion = ""
    internal var isRealse = false

    interface IpSpeed {
        fun handleIpSpeedResult(ip: String, costTime: Int)
    }


    /**
     * 根据域名和Ip速度取最快的ip
     */
    private fun dominSortIp() {
        // For every enabled domain, copies each IP's measured cost into its model, sorts a copy
        // and stores the first IP only if its cost is below ip_test_speed_max_overtime_rtt, else
        // "". For example, costs 90 and 40 sort to 40 first, and that IP wins if 40 is under the
        // limit. IPs still at the seeded limit value never qualify.
        val enumeration = domin.keys()
        while (enumeration.hasMoreElements()) {
            val key = enumeration.nextElement()
            val dominModel = domin[key]
            dominModel!!.ips.forEach {
                // setDNSValue seeds an ipAndCostTime entry for each IP when it adds a domain to
                // domin, which this non-null assertion depends on.
                it.costTime = ipAndCostTime[it.ip]!!
            }
            val ips = domin[key]!!.ips
            if (ips!=null && ips.size > 0) {
                // Sorts a copy so the model's ips stay in the order the server sent.
                val list = ArrayList(ips)
                Collections.sort(list, ipsort)
                if (list[0].costTime < ip_test_speed_max_overtime_rtt) {
                    val ip = list[0]?.ip ?: ""
                    dominAndFastIp[key] = ip
                } else {
                    dominAndFastIp[key] = ""
                }
            } else {
                dominAndFastIp[key] = ""
            }
        }
    }

    /**
     * 根据域名从服务端获取DNS信息
     * @param domin
     */
    private fun getDNSCache(domin: String, isCache: Boolean) {
        // isCache is passed as isByIp: true means the request goes to DSOkHttp.ip first, with the
        // domain host as the fallback.
        getIpImmediately(domin, isCache,null)
    }

    /**
     *  获取缓存的域名
     */
    private fun getDominFromStorage(): String {
        // Returns the stored domain names as a comma list with a trailing comma, e.g.
        // "a.com,b.com,", or "" when nothing is stored.
        val storageData = GAStorage.getInstance().get(dsCachaDominKey, DNSModel::class.java) ?: return ""
        val domainItem = storageData?.domains
        if (domainItem == null || domainItem.isEmpty()) return ""
        val stringBuilder = StringBuilder()
        val enumKey = domainItem.keys()
        while (enumKey.hasMoreElements()) {
            val domain = enumKey.nextElement()
            if (!TextUtils.isEmpty(domain)) {
                stringBuilder.append(domain).append(",")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 根据域名从服务端获取DNS信息
     * @param domin
     * @param isByIp 是否通过ip请求
     */
    private fun getIpImmediately(domin: String, isByIp: Boolean, result: ((HashMap<String, String>) -> Unit)?) {
        // The result map is keyed by the exact string passed as domin, and its value is either an
        // IP or "".
        val map = HashMap<String, String>()
        map["domains"] = domin
        val url = if (isByIp) "https://${DSOkHttp.ip}${DSOkHttp.domainUrlSuffix}" else "https://${DSOkHttp.domain}${DSOkHttp.domainUrlSuffix}"
        DSOkHttp.postHttp(url, map, object : GAHttpListener<DNSModel>() {
            override fun onSuccess(b: DNSModel?) {
                if (b == null) {
                    result?.invoke(hashMapOf(Pair(domin, "")))
                    return
                }
                try {
                    setDNSValue(b)
                    // The response is merged into the cache before the checks. "" is reported when
                    // the global switch is off, the domain has no IPs or the domain is off. A
                    // missing domain entry throws, and the catch also reports "". The IP returned
                    // is the server's first, not the speed-tested one.
                    if (b.switch != "on" || b.domains[domin]?.ips!!.size <= 0 || b.domains[domin]!!.switch != "on") {
                        result?.invoke(hashMapOf(Pair(domin, "")))
                        return
                    }
                    result?.invoke(hashMapOf(Pair(domin, b.domains[domin]?.ips?.get(0)?.ip ?: "")))
                } catch (e: Exception) {
                    result?.invoke(hashMapOf(Pair(domin, "")))
                }

            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                // Error times are local time shifted by timestampgap.
                saveErrorInfo(ReportModel((System.currentTimeMillis() + timestampgap).toString(), reportCode.dominError, errorMsg))
                // An empty domin list turns off the global switch; otherwise only that domain's
                // switch is turned off.
                if (TextUtils.isEmpty(domin) || "" == domin) {
                    topSwitch = "off"
                } else {
                    DSCacheManager.domin[domin]?.switch = "off"
                }
                // After an IP-host failure, one retry goes through the domain host, whose own
                // failure ends with "", so result is invoked once.
                if (isByIp) {
                    getIpImmediately(domin, false, result)
                } else {
                    result?.invoke(hashMapOf(Pair(domin, "")))
                }
            }

            override fun onLoading() {

            }
        })
    }


    /**
     * 初始化定时上报错误信息线程
     */
    private fun initReportErrorTask() {
        // Runs at once and then every anomalyInterval ms. init schedules this before config
        // arrives, so a configured anomalyInterval does not change this period.
        threadPool.scheduleAtFixedRate(reportErrorCaseRunnable, 0, anomalyInterval, TimeUnit.MILLISECONDS)
    }

    private val reportErrorCaseRunnable = Runnable {
        Thread.currentThread().name = "updateDominThread"
        if (DSNetwortManager.networkState && isAppForeground) {
            reportErrorCases()
        }
    }

    /**
     * 初始化拉取服务端配置信息
     */
    private fun initconfig() {
        // The first config request uses the IP host; on failure, retryInitConfigByDomin keeps
        // trying through the domain host.
        DSOkHttp.postHttp("https://${DSOkHttp.ip}${DSOkHttp.propsUrlSuffix}", null, InitConfigListener())
    }

    private class InitConfigListener : GAHttpListener<HashMap<String, Any>>() {
        override fun onSuccess(b: HashMap<String, Any>?) {
            setDSConfigValue(b)//配置数据存入内存
            GAStorage.getInstance().set(getIpStorageKey(), b?.get(PropsModel.serverIp) as String?)// 存入硬盘
            getDNSCache(getDominFromStorage(), true)//获取域名数据ip
            startTimer()//启动定时任务
        }

        override fun onError(errorCode: String?, errorMsg: String?) {
            saveErrorInfo(ReportModel((System.currentTimeMillis() + timestampgap).toString(), reportCode.dominError, errorMsg))
            retryInitConfigByDomin()
        }

        override fun onLoading() {

        }
    }

    /**
     * 由于初始化拉取数据失败 需要重试
     * 当应用处于前台且网络可用时去拉取一次配置信息
     */
    private fun retryInitConfigByDomin() {
        // Every retryConfigTimeInterval ms, posts a config request if the network is up and the
        // app is in the foreground. Errors are only recorded, and the loop keeps going until a
        // success cancels the coroutine.
        GlobalScope.launch {
            while (true) {
                val url = "https://${DSOkHttp.domain}${DSOkHttp.propsUrlSuffix}"
                if (DSNetwortManager.networkState && isAppForeground) {
                    DSOkHttp.postHttp(url, null, object : GAHttpListener<HashMap<String, Any>>() {
                        override fun onSuccess(b: HashMap<String, Any>?) {
                            setDSConfigValue(b)//配置数据存入内存
                            GAStorage.getInstance().set(getIpStorageKey(), b?.get(PropsModel.serverIp) as String?)//存入硬盘
                            getDNSCache(getDominFromStorage(), true)//获取域名数据ip
                            startTimer()//启动定时任务
                            // The cancellation takes effect at the loop's next delay suspension.
                            this@launch.cancel()
                        }

                        override fun onError(errorCode: String?, errorMsg: String?) {
                            saveErrorInfo(ReportModel((System.currentTimeMillis() + timestampgap).toString(), reportCode.dominError, errorMsg))
                        }

                        override fun onLoading() {

                        }
                    })
                }
                delay(retryConfigTimeInterval)
            }
        }

    }

    /**
     * 设置域名数据 Ip数据到内存和硬盘
     * @param dnsModel
     */
    private fun setDNSValue(dnsModel: DNSModel) {
        // A null global switch counts as "off"; a null serverIp keeps the previous value.
        topSwitch = dnsModel.switch ?: "off"
        serverIp = dnsModel.serverIp ?: serverIp
        GAStorage.getInstance().set(getIpStorageKey(), serverIp) //Ip需要立马更新
        if (this.dnsCacheDominInfo == null) {
            this.dnsCacheDominInfo = dnsModel
        } else {
            // Entries in the response replace same-named domains, and domains absent from the
            // response are kept.
            this.dnsCacheDominInfo?.switch = dnsModel.switch //全局开关需要立马更新
            this.dnsCacheDominInfo?.domains?.putAll(dnsModel.domains)
        }
        GAStorage.getInstance().set(dsCachaDominKey, mGson.toJson(this.dnsCacheDominInfo))//更新域名数据到硬盘
        val domainsHashMap = this.dnsCacheDominInfo?.domains
        if (domainsHashMap == null || domainsHashMap.isEmpty()) {
            return
        }
        // Iterates the merged map, so every domain ever received is processed again, and
        // allDominUrl only grows.
        for (domain in domainsHashMap.keys) {//全量域名数据，用以判断是否接入了不存在的域名
            allDominUrl.add(domain)
            val dominModel = domainsHashMap[domain]
            val status = dominModel?.switch
            if (status == "on") {
                //内存域名数据
                domin[domain] = dominModel!!
                val ips = dominModel.ips!!
                //域名数据过期时间
                val ttl = dominModel.ttl
                // ttl is added to milliseconds, e.g. ttl 60000 expires one minute after this
                // response.
                val expiredTimeStampe = System.currentTimeMillis() + ttl.toLong()
                overdueDomin[domain] = expiredTimeStampe
                for (ip in ips) {
                    // Only unseen IPs are seeded with the maximum rtt, so existing measurements
                    // survive a refresh.
                    if (!ipAndCostTime.containsKey(ip.ip)) {
                        ipAndCostTime[ip.ip] = ip_test_speed_max_overtime_rtt
                    }
                }
            } else if (status == "off") {
               // A disabled domain leaves domin and overdueDomin, so updateDomain stops refreshing
               // it until a lookup marks it overdue again.
               domin.remove(domain)
               overdueDomin.remove(domain)
            }

        }
    }

    /**
     * 设置配置信息到内存
     * @param b
     */
    private fun setDSConfigValue(b: HashMap<String, Any>?) {
        // These `as String?` casts throw ClassCastException if the config holds a non-string
        // value.
        ttlInterval = b?.get(PropsModel.ttlInterval) as String?
        checkInterval = b?.get(PropsModel.checkInterval) as String?
        anomalyInterval = ((if (b?.get(PropsModel.anomalyInterval) is String) b?.get(PropsModel.anomalyInterval) as String else null)?.toLong()
                ?: 600L) * 1000
        timestamp = b?.get(PropsModel.timestamp) as String?
        serverIp = b?.get(PropsModel.serverIp) as String?
        if (b?.get(PropsModel.allowedZone) != null) {
            allowedZone.clear()
            // Replaces the allowed zones only when the config carries a list.
            allowedZone.addAll(b[PropsModel.allowedZone] as ArrayList<String>)
        }
        // Local time minus server timestamp, e.g. local 1000 and server 900 give 100; with no
        // timestamp, the gap equals the local time.
        timestampgap = System.currentTimeMillis() - (if (timestamp == null) 0L else timestamp!!.toLong())
    }

    /**
     * 启动定时更新域名和测试ip速度的任务
     */
    private fun startTimer() {
        if (isStartSchdeuleTask) return
        // Domain refresh starts at once, and speed testing starts after 2000 ms.
        threadPool.scheduleAtFixedRate(updateDominThread, 0, domin_update_time_interval, TimeUnit.MILLISECONDS)
        threadPool.scheduleAtFixedRate(updateIpSpeedThread, 2000, ip_test_speed_time_interval, TimeUnit.MILLISECONDS)
        isStartSchdeuleTask = true
    }

    private val updateDominThread = Runnable {
        Thread.currentThread().name = "updateDominThread"
        updateDomain()
    }

    /**
     * 域名过期时，需要去更新域名及其ips信息
     */
    private fun updateDomain() {
        // Collects every domain past its expiry and drops its fastest IP, so lookups return null
        // until the next sort. All expired domains then go out in one request through the IP host.
        // Entries stay in overdueDomin until setDNSValue resets their expiry, so a domain the
        // server omits is requested on every run.
        val stringBuilder = StringBuilder()
        if (DSNetwortManager.networkState && isAppForeground) {
            val entries = overdueDomin.entries
            for ((domain, time) in entries) {
                if (System.currentTimeMillis() > time) {
                    dominAndFastIp.remove(domain)
                    stringBuilder.append(domain).append(",")
                }
            }
            val domain = stringBuilder.toString()
            if (!TextUtils.isEmpty(domain)) {
                getDNSCache(domain, true)
            }
        }

    }

    /**
     * Gson type token for parsing stored error lists.
     */
    val type: Type = object : TypeToken<ArrayList<ReportModel>>() {
    }.type


    private val updateIpSpeedThread = Runnable {
        Thread.currentThread().name = "updateIpSpeedThread"
        updateIpSpeed()
    }

    /**
     * 定时去测试ip的速度
     */
    private fun updateIpSpeed() {
        if (DSNetwortManager.networkState && isAppForeground) {
            // One speed test per known IP; each callback stores the cost and re-sorts all domains.
            for ((ip) in ipAndCostTime) {
                SocketUtil.testSpeed(ip, object : IpSpeed {
                    override fun handleIpSpeedResult(ip: String, costTime: Int) {
                        //在这里返回ip的耗时时间
                        ipAndCostTime[ip] = costTime
                        dominSortIp()
                    }

                })
            }

        }
    }

    /**
     * 报警组装
     */
    internal fun generateReportData(eventCode: String, detail: String?): String = mGson.toJson(ReportModel((System.currentTimeMillis() + timestampgap).toString(), eventCode, detail))

    fun getDNSHeader(): HashMap<String, String> {
        // Returns the same shared map on each call, refreshed with the current timegap.
        headerMap["timegap"] = timestampgap.toString()
        return headerMap
    }

    /**
     * The error task and config request start before the network receiver registers; lookups
     * return null until config and DNS data arrive.
     */
    fun init(context: Context, appID: String, appVersion: String, isRealse: Boolean) {
        this.isInitNDS = true
        mContext = context
        mAppID = appID
        mAppVersion = appVersion
        this.isRealse = isRealse
        DSNetwortManager.init(context)
        initReportErrorTask()
        initconfig()
        NetworkStateReceiver.register(context)
    }


    fun reportErrorCases() {
        // Merges the stored errors with the pending missing-domain report and posts them as one
        // batch; nothing is sent if both are empty.
        val error = GAStorage.getInstance().get(dsCacheErrorKey)
        val errorDataList = ArrayList<ReportModel>()
        if (!TextUtils.isEmpty(error)) {
            errorDataList.addAll(mGson.fromJson(error, type))
        }
        if (!TextUtils.isEmpty(errorHashMap[reportCode.lackDomin])) {//域名未接入DNS
            errorDataList.add(
                ReportModel((System.currentTimeMillis() + timestampgap).toString(), reportCode.lackDomin, errorHashMap[reportCode.lackDomin]))
        }
        if (errorDataList.size == 0) return
        reportPost(false, mGson.toJson(errorDataList))
    }

    fun reportPost(isRealTimeReport: Boolean, errorData: String) {
        val datas = ArrayList<ReportModel>()
        // A real-time report carries one ReportModel JSON, and a batch carries a JSON array; both
        // are sent as a list under "errors".
        if (isRealTimeReport) {
            datas.add(mGson.fromJson(errorData, ReportModel::class.java))
        } else {
            datas.addAll(mGson.fromJson(errorData, type))
        }
        val map = HashMap<String, String>()
        map["errors"] = mGson.toJson(datas)
        DSOkHttp.postHttp(DSOkHttp.reportErrorUrl, map, object : GAHttpListener<String>() {
            override fun onSuccess(response: String) {
                // Stored errors are cleared after a successful batch, and also after any failed
                // post, so failed reports are not sent again.
                if (!isRealTimeReport) {
                    GAStorage.getInstance().set(dsCacheErrorKey, "")
                    errorHashMap.clear()
                }
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                GAStorage.getInstance().set(dsCacheErrorKey, "")
                errorHashMap.clear()
            }

            override fun onLoading() {

            }
        })
    }

    /**
     * 保存错误信息
     */
    fun saveErrorInfo(newErrorData: ReportModel) {
        // Keeps one entry per eventCode, with the new model replacing older ones. For example,
        // stored [A(code1), B(code2)] plus C(code1) gives [B, C].
        val errorDataStr = GAStorage.getInstance().get(dsCacheErrorKey)
        if (TextUtils.isEmpty(errorDataStr)) {
            val errorDataList = ArrayList<ReportModel>()
            errorDataList.add(newErrorData)
            GAStorage.getInstance().set(dsCacheErrorKey, mGson.toJson(errorDataList))
            return
        }
        val errorDataList = mGson.fromJson<ArrayList<ReportModel>>(errorDataStr, type)
        for (dataModel in ArrayList(errorDataList)) {
            if (newErrorData.eventCode == dataModel.eventCode) {
                errorDataList.remove(dataModel)
                errorDataList.add(newErrorData)
            }
        }
        // Adds the new model when no same-code entry was replaced; contains relies on
        // ReportModel's equals.
        if (!errorDataList.contains(newErrorData)) errorDataList.add(newErrorData)
        GAStorage.getInstance().set(dsCacheErrorKey, mGson.toJson(errorDataList))
    }


    internal fun getReportModelTime() = (System.currentTimeMillis() + timestampgap).toString()

    /**
     * 判断域名是否在允许的区域内
     */
    private fun isSupportDomin(domin: String): Boolean {
        // Suffix match, e.g. "api.example.com" passes zone "example.com"; an empty allowedZone
        // rejects every domain.
        for (zone in allowedZone) {
            if (domin.endsWith(zone)) return true
        }
        return false
    }


    fun getDominInfo(dominStr: String): String? {
        /**
         * 域名未接入做上报处理
         */
        if (!allDominUrl.contains(dominStr)) {
            // Holds one value, so only the most recent unknown domain is reported.
            errorHashMap[reportCode.lackDomin] = dominStr
        }
        //本地域名信息比对，返回对应Ip
        if (!isSupportDomin(dominStr)) return null
        // Never touches the network. It returns the cached fastest IP only when the global switch
        // is on, the domain is enabled and a measured IP under the limit exists. An uncached
        // domain is marked as expired now, so the next updateDomain run requests it.
        if (topSwitch == "on") {//全局开关
            if (domin[dominStr] == null) {
                overdueDomin[dominStr] = System.currentTimeMillis()
                return null
            }
            val dominInfo = domin[dominStr]!!
            if (dominInfo.switch != "on") return null
            val fastIp = dominAndFastIp[dominStr] ?: return null
            // The text "null" is treated like a missing IP.
            return if (fastIp == "null" || TextUtils.isEmpty(fastIp)) null else fastIp //测试过快的Ip
        } else if (topSwitch == "off") {
            return null
        }
        return null
    }

    fun setAppFrontOrBack(isForeGround: Boolean) {
        isAppForeground = isForeGround
    }

    /**
     * The release flag selects which storage key holds the server IP.
     */
    internal fun getIpStorageKey() = if (isRealse) dsCacheConfigkey else dsCacheConfigTestkey

    /**
     * Asynchronous form of getDominInfo. It answers from the cache when the domain is enabled and
     * cached. When the global switch is on but the domain is uncached, or the switch is neither
     * "on" nor "off", it queries the server through getIpImmediately, which reports the server's
     * first IP.
     */
    fun swithDomianToIpImmediately(dominStr: String, result: ((HashMap<String, String>) -> Unit)?) {
        //域名未接入做上报处理
        if (!allDominUrl.contains(dominStr)) {
            errorHashMap[reportCode.lackDomin] = dominStr
        }
        //本地域名信息比对，返回对应Ip
        if (!isSupportDomin(dominStr)){
            result?.invoke(hashMapOf(Pair(dominStr,"")))
            return
        }

        if (topSwitch == "on") {//全局开关
            if (domin[dominStr] == null) {
                // The domain is marked expired and falls through to the immediate request below.
                overdueDomin[dominStr] = System.currentTimeMillis()
            } else {
                val dominInfo = domin[dominStr]!!
                if (dominInfo.switch != "on")
                    result?.invoke(hashMapOf(Pair(dominStr,"")))
                else {
                    val fastIp = dominAndFastIp[dominStr]
                    if (fastIp == "null" || TextUtils.isEmpty(fastIp)) result?.invoke(hashMapOf(Pair(dominStr,"")))
                    else result?.invoke(hashMapOf(Pair(dominStr,fastIp ?: "")))
                }
                return
            }
        } else if (topSwitch == "off") {
            result?.invoke(hashMapOf(Pair(dominStr,"")))
            return
        }
        getIpImmediately(dominStr, true, result)
    }

}
