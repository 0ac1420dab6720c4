/*
 * Sends data-report requests and log text through two RPC service proxies that one RpcFactory
 * builds from an app key. report starts an UploadTask thread and polls the shared static
 * lastResult, which that task writes, until a result appears or the wait runs out. REPORT_LOCK
 * makes report calls run one after another. logCollect calls the bug-track service and reads the
 * success field from its JSON reply. getInstance keeps a single client, which is created on the
 * first call.
 */
package app.report;

import android.content.Context;

import app.util.ReportUtils;

import com.alipay.android.phone.mrpc.core.DefaultRpcFactory;
import com.alipay.android.phone.mrpc.core.RpcConfig;
import com.alipay.android.phone.mrpc.core.RpcFactory;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报客户端, 封装了DataReportService, 提供简化的使用接口
 */
public class DataReportClient implements DataReporter {

    public static DataReportClient instance;
    public DataReportService dataReportService = null;
    public RpcFactory rpcFactory = null;
    public BugTrackMessageService bugTrackService = null;

    /**
     * The upload thread writes this and report polls it on the caller's thread; volatile makes
     * each write visible to the polling loop.
     */
    public static volatile DataReportResult lastResult;

    private static final Object REPORT_LOCK = new Object();

    public static DataReportService getDataReportService(DataReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult lastResult) {
        DataReportClient.lastResult = lastResult;
        return lastResult;
    }

    /**
     * 构造方法，一般通过getInstance方法获取单例对象
     */
    public DataReportClient(Context context, String appKey) {
        RpcConfig appMetaData = new RpcConfig();
        appMetaData.setAppKey(appKey);
        // 初始化设备指纹和风控bug跟踪日志服务
        rpcFactory = new DefaultRpcFactory(context);
        bugTrackService = rpcFactory.create(BugTrackMessageService.class, appMetaData);

        dataReportService = rpcFactory.create(DataReportService.class, appMetaData);
    }

    /**
     * 获取单例对象
     *
     * @return 一个单例的 {@link DataReportClient} 对象
     */
    public synchronized static DataReportClient getInstance(Context context, String appKey) {
        // Once an instance exists, the context and appKey of later calls are ignored, so only the
        // first call's key is used.
        if (instance == null) {
            instance = new DataReportClient(context, appKey);
        }
        return instance;
    }

    /**
     * 上报数据, 在新线程中执行并最多等待约5分钟的结果
     *
     * @param dataReportRequest 上报的请求对象
     * @return 上报结果
     */
    @Override
    public DataReportResult report(DataReportRequest dataReportRequest) throws InterruptedException {
        if (dataReportRequest == null) {
            return null;
        }
        synchronized (REPORT_LOCK) {
            if (dataReportService != null) {
                Thread uploadTask;
                // Cleared first so the loop below waits for this request's result instead of
                // returning the previous one.
                setLastResult(null);
                uploadTask = new Thread(new UploadTask(this, dataReportRequest));
                uploadTask.start();
                // A budget of 300000 ms, checked every 50 ms. Because the loop tests >= 0, it can
                // sleep 6001 times, ending at -50, about 300.05 s in all.
                int remainingMillis = 5 * 60 * 1000;
                int stepMillis = 50;
                while (getLastResult() == null && remainingMillis >= 0) {
                    Thread.sleep(stepMillis);
                    remainingMillis -= stepMillis;
                }
            }
            // Null if the service is missing or no result arrived in time; the upload thread is
            // not interrupted and keeps running after a timeout.
            return getLastResult();
        }
    }

    /**
     * 客户端log回传
     *
     * @param log 回传的log日志内容
     * @return true: 上报成功; false:上报失败
     * @throws JSONException
     */
    @Override
    public boolean logCollect(String log) throws JSONException {
        if (ReportUtils.isBlank(log)) {
            return false;
        }
        String result = null;
        boolean retResult = false;
        if (bugTrackService != null) {
            try {
                // Any throwable from the call is swallowed, leaving result null, so the method
                // returns false.
                result = bugTrackService.logCollect(ReportUtils.encode(log));
            } catch (Throwable t) {
            }
            if (!ReportUtils.isBlank(result)) {
                JSONObject object = new JSONObject(result);
                // A reply that is not JSON or lacks success throws JSONException to the caller,
                // and a non-Boolean success value throws ClassCastException.
                retResult = (Boolean) (object.get("success"));
            }
        }
        return retResult;
    }
}
