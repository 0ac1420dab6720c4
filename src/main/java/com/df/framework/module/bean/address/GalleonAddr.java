package com.df.framework.module.bean.address;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * TODOC
 */
public class GalleonAddr implements INoConfuse, Serializable {
}
