package com.priberix.media.picker.model

/**
 * A video or audio file.
 */
interface GAVideoModel : GAMediaModel
