package com.priberix.media.picker.callback

/**
 * The result of a media operation (e.g. a download's saved path).
 */
interface OnResultCallBack<T> {
    fun onSuccess(result: T)
    fun onError(exception: Exception)
}
