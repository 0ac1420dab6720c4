package com.priberix.handle.task.util

/**
 * 方法先验条件
 */
object Preconditions {
    /**
     * 值不能为null
     *
     * @param reference    value值
     * @param errorMessage 错误信息
     * @param <T>          T
     * @return T
     * @throws NullPointerException
     */
    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(reference: T?, errorMessage: Any = "引用对象为空"): T {
        // The message's toString() runs only on failure.
        if (reference == null) throw NullPointerException(errorMessage.toString())
        return reference
    }

    @JvmStatic
    fun <T> checkArgument(b: Boolean, errorMessage: Any) {
        // A false condition throws IllegalArgumentException with the message's text.
        if (!b) throw IllegalArgumentException(errorMessage.toString())
    }
}
