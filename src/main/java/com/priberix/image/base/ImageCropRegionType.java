package com.priberix.image.base;

/**
 * Which side of a wide image stays when it is cropped to the target size's shape.
 */
public enum ImageCropRegionType {
    NONE, LEFT, RIGHT
}
