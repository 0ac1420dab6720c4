/*
 * Holds a nullable path string and a non-null base64 string as an immutable BaseModel value.
 */
package com.priberix.compress.image.model.impl

import com.priberix.compress.image.model.BaseModel

data class CompressResult(val path: String?, val base64: String) : BaseModel
