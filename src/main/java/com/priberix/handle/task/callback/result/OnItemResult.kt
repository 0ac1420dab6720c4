package com.priberix.handle.task.callback.result

/**
 * Told how each task of a list goes.
 */
interface OnItemResult<T> {
    fun onItemStart(model: T)
    fun onItemDoing(model: T)
    fun onItemSuccess(model: T)
    fun onItemFailed(model: T)
    fun onItemInterrupted(model: T)
    fun onItemFinish(model: T)
}
