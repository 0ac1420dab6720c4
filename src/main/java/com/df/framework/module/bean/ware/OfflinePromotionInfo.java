package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * A store promotion of a ware: its short tag (such as "2 for 1") and its slogan.
 */
public class OfflinePromotionInfo implements INoConfuse, Serializable {
    public String proTag;
    public String proName;
}
