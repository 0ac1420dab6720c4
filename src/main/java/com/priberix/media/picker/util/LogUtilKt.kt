/*
 * Mutable switches that LogUtil reads on each call: whether to log, and the default tag.
 */
package com.priberix.media.picker.util

var LOG_ENABLE = true

var LOG_TAG_MEDIA = "DMMedia"
