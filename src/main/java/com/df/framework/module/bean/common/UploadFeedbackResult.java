package com.df.framework.module.bean.common;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (upload feedback result) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class UploadFeedbackResult implements INoConfuse, Serializable {
}
