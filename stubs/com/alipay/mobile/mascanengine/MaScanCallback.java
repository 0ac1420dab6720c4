// Stand-in for the mPaaS code engine (not served by any registry): told the codes decoded.
package com.alipay.mobile.mascanengine;

import com.alipay.mobile.bqcscanservice.BQCScanEngine;

/**
 * Told the codes decoded from a frame.
 */
public interface MaScanCallback extends BQCScanEngine.EngineCallback {

    void onResultMa(MultiMaScanResult result);
}
