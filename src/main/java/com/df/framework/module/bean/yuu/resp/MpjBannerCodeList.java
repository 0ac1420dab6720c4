package com.df.framework.module.bean.yuu.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * TODOC
 */
public class MpjBannerCodeList implements INoConfuse, Serializable {
}
