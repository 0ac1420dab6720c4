// Stand-in for FastBle (not served by any registry): which devices a scan looks for.
package com.clj.fastble.scan;

/**
 * Which devices a scan looks for: here, the one with a given MAC address.
 */
public class BleScanRuleConfig {

    private final String mDeviceMac;

    private BleScanRuleConfig(String deviceMac) {
        mDeviceMac = deviceMac;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    /** Builds a {@link BleScanRuleConfig}. */
    public static class Builder {

        private String mDeviceMac;

        public Builder setDeviceMac(String mac) {
            mDeviceMac = mac;
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig(mDeviceMac);
        }
    }
}
