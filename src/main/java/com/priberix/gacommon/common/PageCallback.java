package com.priberix.gacommon.common;

import java.util.Map;

/**
 * Receives the result a page hands back when it goes backward: the key/value pairs of the
 * backward call's query string (for example {@code backward("name=Tom")} gives {name=Tom}).
 */
public interface PageCallback {

    void callback(Map<String, String> map);
}
