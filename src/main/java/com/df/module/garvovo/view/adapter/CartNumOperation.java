package com.df.module.garvovo.view.adapter;

/**
 * How a combo item's count changes: one more or one less.
 */
public enum CartNumOperation {
    ADD_NUM,
    REDUCE_NUM
}
