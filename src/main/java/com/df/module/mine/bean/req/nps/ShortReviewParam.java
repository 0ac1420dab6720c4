package com.df.module.mine.bean.req.nps;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the survey of a scene (4: the mine page).
 */
public class ShortReviewParam extends ApiParam {
    public int scene;

    public ShortReviewParam(int scene) {
        this.scene = scene;
    }
}
