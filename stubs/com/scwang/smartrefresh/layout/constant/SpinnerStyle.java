// Stand-in for SmartRefreshLayout 1.x (not served by any registry): how a header or footer moves with the content.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer moves while the content is pulled; the layout translates it with the
 * content.
 */
public enum SpinnerStyle {
    Translate
}
