package com.df.framework.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The red dots the app shows, each one bit: version update (2^24), unread messages (2^26),
 * coupons about to expire (2^29) and orders waiting for payment (2^30).
 */
public final class DotType {

    private DotType() {
    }

    @IntDef(flag = true, value = {16777216, 67108864, 536870912, 1073741824})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DotTypeFlag {
    }
}
