package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * TODOC
 */
public class StoreEntryInfo implements INoConfuse, Serializable {
}
