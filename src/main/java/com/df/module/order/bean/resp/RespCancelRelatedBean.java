package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The orders made together with the one being cancelled; empty when it stands alone.
 */
public class RespCancelRelatedBean implements INoConfuse {
    public List<RespRelatedBean> allBrotherOrder;
}
