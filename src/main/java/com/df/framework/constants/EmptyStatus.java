package com.df.framework.constants;

/**
 * State of a list page's empty view.
 */
public enum EmptyStatus {
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    EMPTY
}
