package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * The pay password the user last entered, with the time it was cached (milliseconds since the
 * epoch); the cashier reuses it for a short while.
 */
public class PayPasswordCacheBean implements INoConfuse, Serializable {
    public String password;
    public long cacheTime;

    public String getPassword() {
        return password;
    }

    public long getCacheTime() {
        return cacheTime;
    }
}
