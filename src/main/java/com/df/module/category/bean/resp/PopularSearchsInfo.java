package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * One group of hot search words.
 */
public class PopularSearchsInfo implements INoConfuse, Serializable {
    public List<PopularKeywordsBean> words;
}
