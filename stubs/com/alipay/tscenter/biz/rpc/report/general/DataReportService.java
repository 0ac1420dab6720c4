// Stand-in for Alipay mPaaS data-report RPC (not served by any registry): the data report service.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * Uploads one data report.
 */
public interface DataReportService {

    DataReportResult reportData(DataReportRequest request);
}
