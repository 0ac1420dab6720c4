package com.df.framework.module.bean.common;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (key value) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class KeyValue implements INoConfuse, Serializable {
    public String key;
    public String value;

    public KeyValue() {
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
