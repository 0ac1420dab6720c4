package com.df.framework.views.promotion;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * A group of wares of a promotion with its tag; isSingle marks a group of one ware.
 */
public class PromotionWareItemGroup implements INoConfuse, Serializable {
    public String proTag;
    public boolean isSingle;
    public List<WareItemVO> wareItems;
}
