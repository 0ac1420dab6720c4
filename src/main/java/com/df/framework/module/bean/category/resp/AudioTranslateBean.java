package com.df.framework.module.bean.category.resp;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * TODOC
 */
public class AudioTranslateBean implements INoConfuse, Serializable {
}
