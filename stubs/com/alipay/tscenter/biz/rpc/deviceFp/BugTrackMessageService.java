// Stand-in for Alipay mPaaS device-fingerprint RPC (not served by any registry): the log upload service.
package com.alipay.tscenter.biz.rpc.deviceFp;

/**
 * Uploads a client log; answers JSON with a boolean "success".
 */
public interface BugTrackMessageService {

    String logCollect(String log);
}
