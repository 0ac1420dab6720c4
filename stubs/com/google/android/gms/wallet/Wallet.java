// Stand-in for Google Pay / Wallet (not served by any registry): makes the Google Pay client.
package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Entry point of Google Pay.
 */
public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options.environment);
    }

    /** Options of a Google Pay client: its environment. */
    public static final class WalletOptions {

        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        /** Builds {@link WalletOptions}. */
        public static final class Builder {

            private int mEnvironment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                mEnvironment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(mEnvironment);
            }
        }
    }
}
