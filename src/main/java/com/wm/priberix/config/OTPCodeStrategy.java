package com.wm.priberix.config;

import java.util.List;

/**
 * The SMS code prefixes per vendor, with the version the app sends back on the next sync.
 */
public class OTPCodeStrategy {

    public String version;

    public List<VendorOTPCodeStrategy> strategySet;
}
