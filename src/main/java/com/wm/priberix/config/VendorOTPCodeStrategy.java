package com.wm.priberix.config;

/**
 * The prefix of the SMS codes that one vendor's messages carry.
 */
public class VendorOTPCodeStrategy {

    public String vendorId;

    public String otpCodePrefix;

    public VendorOTPCodeStrategy(String vendorId, String otpCodePrefix) {
        this.vendorId = vendorId;
        this.otpCodePrefix = otpCodePrefix;
    }
}
