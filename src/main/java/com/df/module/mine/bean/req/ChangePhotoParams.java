package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Sets the user's avatar to an uploaded image.
 */
public class ChangePhotoParams extends ApiParam {
    public String imageUrl;

    public ChangePhotoParams(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
