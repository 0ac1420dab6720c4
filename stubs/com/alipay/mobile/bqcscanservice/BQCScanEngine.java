// Stand-in for the mPaaS scan service (not served by any registry): a decoding engine and its callback.
package com.alipay.mobile.bqcscanservice;

/**
 * A decoding engine of the scan service.
 */
public abstract class BQCScanEngine {

    /** Told what an engine decodes; each engine's callback adds its own calls. */
    public interface EngineCallback {
    }
}
