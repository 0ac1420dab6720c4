package app.report;

import android.content.Context;


/**
 * 提供数据回传通道和会话实例
 */
public class ReportProvider {
    /**
     * 获取数据回传实例, context 为 null 时返回 null
     */
    public static DataReporter getReporter(Context context, String appKey) {
        // A null context returns before the singleton is touched, so a later call with a context
        // can still create it.
        if (context == null) {
            return null;
        }
        return DataReportClient.getInstance(context, appKey);
    }

    /**
     * 默认的 APPKEY, 始终返回 null
     */
    public static String getDefaultKey() {
        return null;
    }

    /**
     * 返回会话实例, context 为 null 时返回 null
     * */
    public static ReportSession getSession(Context context, String appKey) {
        if(context== null) {
            return null;
        } else {
            return DataReportClient.getInstance(context, appKey);
        }
    }
}
