// Stand-in for Alipay mPaaS data-report RPC (not served by any registry): one report to upload.
package com.alipay.tscenter.biz.rpc.report.general.model;

/**
 * One data report to upload.
 */
public class DataReportRequest {
}
