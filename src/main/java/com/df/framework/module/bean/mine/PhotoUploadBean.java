package com.df.framework.module.bean.mine;

import android.graphics.Bitmap;

import com.df.framework.views.ImageClearView;

import java.io.File;

/**
 * A picture picked for upload (feedback, after-sale): its local file or bitmap, the view that
 * shows it, and the server path it got once uploaded.
 */
public class PhotoUploadBean {
    public Bitmap bmp;
    public File file;
    public ImageClearView icv;
    public String imagePath;
}
