package com.df.framework.utils;

/**
 * Why a yuu member login runs: to log in, or to link a yuu account to the signed-in user.
 */
public enum LinkYuuType {
    LinkYuuTypeLogin,
    LinkYuuTypeLink
}
