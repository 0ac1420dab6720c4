/*
 * Holds a required code, three nullable texts and an untyped data value.
 */
package com.priberix.gadns.model

import androidx.annotation.Keep

@Keep
data class HttpModel(
        var code: String,
        var result: String?,
        var message: String?,
        var msg: String?,
        var data: Any
)
