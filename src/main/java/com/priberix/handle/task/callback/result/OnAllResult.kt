package com.priberix.handle.task.callback.result

/**
 * Told how a whole task list goes.
 */
interface OnAllResult<T> {
    fun onStart()
    fun onDoing(result: T?)
    fun onSuccess(result: T?)
    fun onFailed(result: T?)
    fun onFinish(result: T?, error: Throwable?)
}
