package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * TODOC
 */
public class OfflinePromotionInfo implements INoConfuse, Serializable {
}
