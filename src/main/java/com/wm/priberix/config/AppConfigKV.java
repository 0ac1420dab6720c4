package com.wm.priberix.config;

/**
 * One entry of the server's common app configuration: the key and its value.
 */
public class AppConfigKV {

    /** The key, such as "cart_tax_rate_tip". */
    public String id;

    /** The value, always a string ("true", "500", a text). */
    public String dictName;
}
