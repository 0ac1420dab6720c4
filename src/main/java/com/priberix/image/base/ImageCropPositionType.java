package com.priberix.image.base;

/**
 * Which part of the image stays when it is cropped to the target size's shape.
 */
public enum ImageCropPositionType {
    NONE, TOP, CENTER, BOTTOM
}
