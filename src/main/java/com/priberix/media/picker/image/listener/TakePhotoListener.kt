package com.priberix.media.picker.image.listener

import java.io.File

/** Gets the photo taken, or null when none was. */
interface TakePhotoListener {
    fun onTakePhotoListener(file: File?)
}
