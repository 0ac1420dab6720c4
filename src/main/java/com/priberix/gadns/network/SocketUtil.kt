/*
 * Times a blocking TCP connect and passes the elapsed milliseconds to the given DSCache.IpSpeed.
 * On failure it also files a ReportModel through DSCache.saveErrorInfo, tagged with the ipError
 * code and stamped with the local clock shifted by DSCacheManager.timestampgap. One Socket field
 * is reused across calls and replaced once it is closed.
 */
package com.priberix.gadns.network

import com.priberix.gadns.DSCache
import com.priberix.gadns.DSCacheManager
import com.priberix.gadns.model.ReportModel

import java.net.InetSocketAddress
import java.net.Socket

/**
 * 这是一个ip测速类
 * 通过socket与对应的ip的80端口建立连接，计算连接花费的时间
 * 单个连接失败时，连接时间按最大超时时间加1计算
 */
object SocketUtil {

    var socket = Socket()

    fun testSpeed(ip: String, ipSpeed: DSCache.IpSpeed) {
        try {
            // The finally block closes the socket after every test, so each later call starts here
            // with a new Socket.
            if (socket.isClosed) { //关闭则重新申请新的
                socket = Socket()
            }
            val start = System.currentTimeMillis();
            // Blocks for at most 2000 ms. A connect that takes 35 ms reports 35.
            socket.connect(InetSocketAddress(ip, 80), 2000)
            val end = System.currentTimeMillis();
            ipSpeed.handleIpSpeedResult(ip, (end-start).toInt())
        } catch (e: Exception) {
            ipSpeed.handleIpSpeedResult(ip, (DSCacheManager.ip_test_speed_max_overtime_rtt+1))
            DSCache.saveErrorInfo(ReportModel((System.currentTimeMillis()+DSCacheManager.timestampgap).toString(), DSCacheManager.reportCode.ipError,"ip:"+ip+"测速异常："+e.message))
        } finally {
            try {
                socket.close()
            } catch (e: Exception) {
            }
        }
    }
}
