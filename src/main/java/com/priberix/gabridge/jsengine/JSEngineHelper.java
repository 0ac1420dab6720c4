package com.priberix.gabridge.jsengine;

import android.content.Context;

/**
 * Rewrites scanned codes through the scan script ("pixie"): the script may turn a code into the
 * URL to open, or answer "pixie:stop" to end handling.
 */
public class JSEngineHelper {

    /**
     * The URL the scan script makes of result, "pixie:stop", or "" when there is nothing to
     * rewrite. This build ships no scan script and no JavaScript engine, so every code passes
     * through unchanged ("").
     */
    public static String getPixeJsScanUrl(Context context, String result) {
        return "";
    }
}
