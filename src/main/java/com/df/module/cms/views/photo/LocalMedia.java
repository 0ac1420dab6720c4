package com.df.module.cms.views.photo;

import java.io.Serializable;

/**
 * One picture or video on the device, as the media loader reads it: its path (or content URI),
 * duration, media type, MIME type and size; the picker keeps its selection state here (whether it
 * is checked, its number in the selection, its position in the grid).
 */
public class LocalMedia implements Serializable {
    public String path;
    public long duration;
    public int mediaType;
    public String mimeType;
    public int width;
    public int height;
    public boolean isChecked;
    public int selectSort;
    public int position;

    public LocalMedia(String path, long duration, int mediaType, String mimeType, int width, int height) {
        this.path = path;
        this.duration = duration;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
    }
}
