package com.priberix.compress.image.model

/**
 * A result of the compress library.
 */
interface BaseModel
