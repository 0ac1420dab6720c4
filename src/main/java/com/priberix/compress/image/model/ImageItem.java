package com.priberix.compress.image.model;

import com.priberix.compress.image.config.CompressConfig;

/**
 * An image to compress: its file and its compression settings.
 */
public interface ImageItem {

    String getSourcePath();

    CompressConfig getCompressConfig();
}
