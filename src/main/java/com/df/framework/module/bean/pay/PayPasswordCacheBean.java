package com.df.framework.module.bean.pay;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * TODOC
 */
public class PayPasswordCacheBean implements INoConfuse, Serializable {
}
