// Stand-in for Alipay mPaaS data-report RPC (not served by any registry): the answer to a report.
package com.alipay.tscenter.biz.rpc.report.general.model;

/**
 * The answer to a report: whether it succeeded and a result code.
 */
public class DataReportResult {

    public boolean success;
    public String resultCode;
}
