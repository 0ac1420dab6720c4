package com.df.module.cms.bean.resp.focus;

import com.df.framework.network.http.BasePo;

/**
 * A tab of the focus (followed brands) page.
 */
public class FocusTabInfo extends BasePo {
}
