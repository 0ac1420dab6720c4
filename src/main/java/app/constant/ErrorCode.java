/*
 * Lists numeric result codes as int constants, each named after its own value, so ERROR_CODE_1101
 * reads the same as the literal 1101 where it is used. Nothing here maps a code to a meaning or
 * groups codes beyond the blank lines, and the order is not numeric: 1122 comes after 1406, and
 * 1100 comes last. No two constants share a value, so all of them can appear together as case
 * labels in one switch.
 */
package app.constant;

public class ErrorCode {
    public static final int ERROR_CODE_1101 = 1101;
    public static final int ERROR_CODE_1102 = 1102;
    public static final int ERROR_CODE_1103 = 1103;
    public static final int ERROR_CODE_1301 = 1301;
    public static final int ERROR_CODE_1302 = 1302;
    public static final int ERROR_CODE_1303 = 1303;
    public static final int ERROR_CODE_1304 = 1304;
    public static final int ERROR_CODE_1401 = 1401;
    public static final int ERROR_CODE_1402 = 1402;
    public static final int ERROR_CODE_1403 = 1403;
    public static final int ERROR_CODE_1404 = 1404;
    public static final int ERROR_CODE_1405 = 1405;
    public static final int ERROR_CODE_1406 = 1406;
    public static final int ERROR_CODE_1122 = 1122;
    public static final int ERROR_CODE_1123 = 1123;
    public static final int ERROR_CODE_1053 = 1053;
    /**
     * The only negative code here; the name spells out MINUS because a Java identifier cannot hold
     * a minus sign.
     */
    public static final int ERROR_CODE_MINUS_1000 = -1000;
    public static final int ERROR_CODE_1113 = 1113;
    public static final int ERROR_CODE_1114 = 1114;
    public static final int ERROR_CODE_2000 = 2000;
    /**
     * Shares the value 10 with AppConstants.EventCode.CODE_10, but the two live in separate
     * classes, so matching one says nothing about the other.
     */
    public static final int ERROR_CODE_10 = 10;
    public static final int ERROR_CODE_2015 = 2015;
    public static final int ERROR_CODE_107 = 107;
    public static final int ERROR_CODE_108 = 108;
    public static final int ERROR_CODE_101 = 101;
    public static final int ERROR_CODE_67 = 67;
    public static final int ERROR_CODE_10136 = 10136;
    public static final int ERROR_CODE_71 = 71;
    public static final int ERROR_CODE_1126 = 1126;

    public static final int ERROR_CODE_4002 = 4002;
    public static final int ERROR_CODE_4009 = 4009;

    public static final int ERROR_CODE_100405 = 100405;
    public static final int ERROR_CODE_100403 = 100403;
    public static final int ERROR_CODE_100404 = 100404;
    public static final int ERROR_CODE_100402 = 100402;

    public static final int ERROR_CODE_103004 = 103004;
    public static final int ERROR_CODE_113004 = 113004;


    public static final int ERROR_CODE_100204 = 100204;

    public static final int ERROR_CODE_201 = 201;
    public static final int ERROR_CODE_204 = 204;

    public static final int ERROR_CODE_401 = 401;
    public static final int ERROR_CODE_1100 = 1100;
}
