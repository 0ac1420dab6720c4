package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * One hot search word; highlight 1 shows it marked.
 */
public class PopularKeywordsBean implements INoConfuse, Serializable {
    public String word;
    public int highlight;
}
