/*
 * All members are public static final ints, so they are compile-time constants that get inlined
 * into any class using them, and a changed value only takes effect once those classes are
 * recompiled. Blank lines split them into families such as 11xx, 13xx and 14xx, each member's
 * value matching the number in its name.
 */
package app.constants;

/**
 * 接口返回状态码定义
 * 命名规则CODE_开头，加上接口返回状态码
 */

public class ResultCodes {
    /**
     * 1100 stands alone; the related 11xx codes follow in the next group, with 1113, 1114 and 1126
     * placed further down.
     */
    public static final int CODE_1100 = 1100;

    public static final int CODE_1101 = 1101;
    public static final int CODE_1102 = 1102;
    public static final int CODE_1103 = 1103;
    public static final int CODE_1122 = 1122;
    public static final int CODE_1123 = 1123;
    /**
     * This is the only negative value, and MINUS is written out because a Java identifier cannot
     * contain a minus sign.
     */
    public static final int CODE_MINUS_1000 = -1000;

    public static final int CODE_1301 = 1301;
    public static final int CODE_1302 = 1302;
    public static final int CODE_1303 = 1303;
    public static final int CODE_1304 = 1304;

    public static final int CODE_1401 = 1401;
    public static final int CODE_1402 = 1402;
    public static final int CODE_1403 = 1403;
    public static final int CODE_1404 = 1404;
    public static final int CODE_1405 = 1405;
    public static final int CODE_1406 = 1406;

    public static final int CODE_1113 = 1113;
    public static final int CODE_1114 = 1114;

    public static final int CODE_2000 = 2000;
    public static final int CODE_10 = 10;
    public static final int CODE_2015 = 2015;

    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;

    public static final int CODE_101 = 101;
    public static final int CODE_67 = 67;
    public static final int CODE_10136 = 10136;
    public static final int CODE_71 = 71;

    public static final int CODE_1126 = 1126;

    public static final int CODE_4002 = 4002;
    public static final int CODE_4009 = 4009;
    /**
     * Order follows grouping, not numeric value: 100405 is declared before 100403 and 100404, and
     * 100204 sits apart from them.
     */
    public static final int CODE_100405 = 100405;
    public static final int CODE_100403 = 100403;
    public static final int CODE_100404 = 100404;

    public static final int CODE_100402 = 100402;
    public static final int CODE_103004 = 103004;
    public static final int CODE_113004 = 113004;

    public static final int CODE_100204 = 100204;

    public static final int CODE_201 = 201;
    public static final int CODE_204 = 204;
    public static final int CODE_401 = 401;
}
