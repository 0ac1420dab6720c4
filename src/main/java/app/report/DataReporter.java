package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * The data report channel: reports data and sends logs back.
 */
public interface DataReporter extends ReportSession {

    /** Reports the data and waits for the result; null when none arrived in time. */
    DataReportResult report(DataReportRequest request) throws InterruptedException;
}
