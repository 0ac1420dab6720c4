package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Sends feedback: the text, the uploaded image paths (comma-separated), a contact phone and the type.
 */
public class FeedbackParams extends ApiParam {
    public String content;
    public String images;
    public String phone;
    public String type;
    public String logUrl;
    public String zipPwd;

    public FeedbackParams(String content, String images, String phone, String type) {
        this.content = content;
        this.images = images;
        this.phone = phone;
        this.type = type;
    }
}
