package com.priberix.media.picker.config

/**
 * The video and audio pickers' settings: also the longest [duration] (-1: any) and whether a
 * record cell with [recordMessage] shows.
 */
interface IVideoPickConfig : MediaPickConfig {
    val isRecordVideo: Boolean
    val duration: Long
    val recordMessage: String
}
