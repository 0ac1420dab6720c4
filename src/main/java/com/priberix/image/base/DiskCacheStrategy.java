package com.priberix.image.base;

/**
 * What a load keeps in the disk cache: CLOSE leaves the loader's default; the others map to the
 * loader's strategies of the same names (AUTOMATIC lets it choose).
 */
public enum DiskCacheStrategy {
    CLOSE, ALL, NONE, DATA, RESOURCE, AUTOMATIC
}
