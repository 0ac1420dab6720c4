package com.df.framework.module.event.web;

import com.df.framework.module.bean.app.ShareInfoBean;
import com.df.framework.module.event.BaseEvent;

/**
 * Carries the result code of a share action and what was shared, for the H5 page's onShared.
 */
public class ShareResultEvent extends BaseEvent {
    public String shareResultCode;
    public ShareInfoBean shareParams;
}
