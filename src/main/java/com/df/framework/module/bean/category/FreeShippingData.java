package com.df.framework.module.bean.category;

import android.graphics.drawable.Drawable;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (free shipping data) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class FreeShippingData implements INoConfuse, Serializable {
    public boolean isEnableShowFreeMailProgress;
    public int progress;
    public CharSequence tip;
    /** The icon the main page's free-shipping bar shows (FreeShippingProgress.getIconDrawable). */
    public transient Drawable icon;
}
