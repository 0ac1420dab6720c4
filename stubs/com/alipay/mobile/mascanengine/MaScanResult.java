// Stand-in for the mPaaS code engine (not served by any registry): one decoded code.
package com.alipay.mobile.mascanengine;

/**
 * One decoded code: its text.
 */
public class MaScanResult {

    public String text;
}
