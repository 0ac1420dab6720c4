/*
 * Request parameters holding a required user ID and task ID, both mutable strings.
 */
package com.df.module.mine.bean.req

import com.df.framework.network.http.ApiParam

data class StampsDetailReqParams(
    var userId: String,
    var taskId: String
): ApiParam()
