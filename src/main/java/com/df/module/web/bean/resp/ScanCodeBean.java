package com.df.module.web.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * The server's answer to a scanned or typed code (/common/commonScanCode): the page it opens.
 */
public class ScanCodeBean implements INoConfuse {
    public String url;
}
