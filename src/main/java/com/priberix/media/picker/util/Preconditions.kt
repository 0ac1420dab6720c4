/*
 * Argument guards that throw on failure. checkNotNull returns its input typed as non-null T or
 * throws NullPointerException, and checkArgument throws IllegalArgumentException when its
 * expression is false; both use errorMessage.toString() as the message.
 */
package com.priberix.media.picker.util

object Preconditions {

    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(reference: T?, errorMessage: Any = "引用对象为空"): T {
        if (reference == null) {
            throw NullPointerException(errorMessage.toString())
        }
        return reference
    }

    @JvmStatic
    fun <T> checkArgument(expression: Boolean, errorMessage: Any) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage.toString())
        }
    }
}
