/*
 * Runs one report call on a background thread and hands its outcome back through
 * DataReportClient's static lastResult, which report polls. Any throwable becomes a failed result
 * that carries the error text, so the waiting loop ends early instead of waiting out its full
 * time.
 */
package app.report;

import app.util.ReportUtils;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * 执行数据上报任务
 */
public class UploadTask implements Runnable {
    public final DataReportClient client;
    public final DataReportRequest request;

    public UploadTask(DataReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            DataReportClient.setLastResult(DataReportClient.getDataReportService(client).reportData(request));
        } catch (Throwable t) {
            DataReportClient.setLastResult(new DataReportResult());
            DataReportClient.getLastResult().success = false;
            DataReportClient.getLastResult().resultCode = "static data rpc upload error, " + ReportUtils.throwableToString(t);
            ReportUtils.throwableToString(t);
        }
    }
}
