// Stand-in for Google Pay / Wallet (not served by any registry): the Google Pay environments.
package com.google.android.gms.wallet;

/**
 * Google Pay environments.
 */
public final class WalletConstants {

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
