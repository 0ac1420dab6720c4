package com.priberix.media.picker.model

/**
 * An image file.
 */
interface GAImageModel : GAMediaModel
