/*
 * Collects the codes and separator that JsonResponseListener writes as literals; SEPARATOR_REGEX
 * escapes the pipes for String.split.
 */
package app.network;

/**
 * 统一网络层的固定字段值
 */
public class ResultCodes {
    public static final String SUCCESS_CODE = "0000";
    public static final String SEPARATOR = "||";
    public static final String SEPARATOR_REGEX = "\\|\\|";
    public static final String FAILURE_CODE = "-1";
    public static final String SPECIAL_CODE = "0011";
}
