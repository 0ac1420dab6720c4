package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

/**
 * A tag others gave a courier: its text, how often, and whether it praises.
 */
public class RespEvaluateNormVo implements INoConfuse {
    public String norm;
    public int count;
    /** 1 when the tag praises. */
    public int favourable;
}
