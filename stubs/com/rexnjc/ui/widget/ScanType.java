// Stand-in for the mPaaS scan UI (not served by any registry): what a scan looks for.
package com.rexnjc.ui.widget;

/**
 * What a scan looks for: SCAN_MA is bar and QR codes.
 */
public enum ScanType {
    SCAN_MA
}
