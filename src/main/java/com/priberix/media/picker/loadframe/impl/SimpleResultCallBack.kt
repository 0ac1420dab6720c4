/*
 * No-op OnResultCallBack for strings; subclasses override only onSuccess or onError as needed.
 */
package com.priberix.media.picker.loadframe.impl

import com.priberix.media.picker.callback.OnResultCallBack

/**
 * 简单对[OnResultCallBack]包装器
 */
open class SimpleResultCallBack : OnResultCallBack<String> {

    override fun onSuccess(result: String) {
    }

    override fun onError(exception: Exception) {
    }

}
