package com.df.framework.other;

/**
 * Marker for classes whose members must keep their names (beans read and written by Gson).
 */
public interface INoConfuse {
}
