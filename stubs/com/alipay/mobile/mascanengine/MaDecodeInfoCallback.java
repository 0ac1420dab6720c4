// Stand-in for the mPaaS code engine (not served by any registry): told about frames while decoding.
package com.alipay.mobile.mascanengine;

/**
 * Told, while decoding, how much of the frame a code fills and how bright the frame is.
 */
public interface MaDecodeInfoCallback {

    void onGetMaProportion(int rate);

    void onGetAvgGray(float brightness);
}
