/*
 * Request parameters naming a task id and a type, with TYPE_VALID (0) and TYPE_NO_VALID (1) as the
 * type values.
 */
package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

public class StampListParam extends ApiParam {


    /**
     * 有效集点劵
     */
    public static final int TYPE_VALID = 0;

    /**
     * 无效集点劵
     */
    public static final int TYPE_NO_VALID = 1;

    /**
     * 任务ID
     */
    public String taskId;

    /**
     * 类型
     */
    public int type;
}
