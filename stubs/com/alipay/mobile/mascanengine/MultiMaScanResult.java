// Stand-in for the mPaaS code engine (not served by any registry): the codes decoded from one frame.
package com.alipay.mobile.mascanengine;

/**
 * The codes decoded from one frame.
 */
public class MultiMaScanResult {

    public MaScanResult[] maScanResults;
}
