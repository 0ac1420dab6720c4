package com.priberix.media.picker.callback

/**
 * Told when a scan of the device's media starts and what it found.
 */
interface ScanMediaSource<T> {
    fun onMediaStart()
    fun onMediaLoaded(mediaList: List<T>)
}
