package com.df.module.category.bean.resp;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * One traffic-split (A/B bucket) entry of a search answer. The list reads none of its fields: it
 * hands the entries on to the search reports as JSON.
 */
public class ShunterBean implements INoConfuse, Serializable {
}
