/*
 * An event record: timestamp and event code strings, optional detail.
 */
package com.priberix.gadns.model

import androidx.annotation.Keep

@Keep
data class ReportModel(
        var timestamp: String,
        var eventCode: String,
        var detail: String?
)
