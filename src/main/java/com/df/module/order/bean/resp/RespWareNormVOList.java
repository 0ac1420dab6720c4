package com.df.module.order.bean.resp;

import com.df.framework.other.INoConfuse;

import java.util.List;

/**
 * The tags offered for one star score.
 */
public class RespWareNormVOList implements INoConfuse {
    public int score;
    public List<RespEvaluateVO> normVOs;
}
