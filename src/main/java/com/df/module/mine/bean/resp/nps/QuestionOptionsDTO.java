package com.df.module.mine.bean.resp.nps;

import com.df.framework.network.http.BasePo;

/**
 * One option of a survey question; other marks the free-text option.
 */
public class QuestionOptionsDTO extends BasePo {
    public int id;
    public String frontId;
    public String quOptionName;
    public boolean other;
    /** View flag: the option is ticked. */
    public boolean check;
}
