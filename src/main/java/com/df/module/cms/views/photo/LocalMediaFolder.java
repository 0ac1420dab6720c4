package com.df.module.cms.views.photo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A folder of local media: its name and path, its first picture (the cover), the media in it and
 * their count, whether it is the folder shown, and how many of its media are selected.
 */
public class LocalMediaFolder implements Serializable {
    public String name;
    public String path;
    public String firstImagePath;
    public int imageNum;
    public List<LocalMedia> images = new ArrayList<>();
    public boolean isChecked;
    public int checkedNum;
}
