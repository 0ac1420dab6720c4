package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

/**
 * One feedback type the user can pick; needLog says whether a log is uploaded with it.
 */
public class FeedbackTypeInfo extends BasePo {
    public String id;
    public String name;
    public String needLog;
    /** View flag: the picked type. */
    public boolean isSelect;
}
