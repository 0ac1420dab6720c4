package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * One suggestion to a typed keyword: a keyword, or a keyword within a category.
 */
public class SuggestionMixBean implements INoConfuse, Serializable {
    /** The typed keyword. */
    public String keyword;
    /** The suggested keyword. */
    public String suggestedKeyword;
    /** The suggested keyword as HTML with the typed part marked. */
    public String highlightKey;
    /** The keyword of a suggestion within a category; empty for a plain keyword. */
    public String catKeyword;
    public String cmCatId;
    public String cmCatName;
}
