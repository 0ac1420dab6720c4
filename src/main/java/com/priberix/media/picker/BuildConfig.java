package com.priberix.media.picker;

/**
 * The picker library's build constants, as the Android build would generate them.
 */
public final class BuildConfig {
    /** Release build: the recorder logs nothing. */
    public static final boolean DEBUG = false;
}
