/*
 * Keeps the SDK's process-wide state: the sub-page URL, launch extras, decrypted user, selected
 * address and environment. Callers open pages through openUrl, openWithJumpUrl or openMain. These
 * store the URL and navigator here and start MainActivity with a fromSdk flag. initExtras then
 * reads banner and service parameters from the stored URL, falls back to the bundle, and sets
 * paramsEmpty and extrasQuery. decryptUserInfo tries hourly asset keys on an encrypted payload,
 * keeps the user, picks the selected address and logs in. Apart from getInstance, nothing here is
 * synchronized, and every field is public.
 */
package com.wm.priberix;

import android.os.Bundle;

import com.wm.priberix.base.AdvertActivity;

/**
 * Adds nothing to its advertising base class; onCreate only forwards to the parent.
 */
public class LaunchActivity extends AdvertActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
