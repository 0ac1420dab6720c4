package com.df.module.mine.bean.resp.nps;

import com.df.framework.network.http.BasePo;

/**
 * The survey to show, if any; firstOpen is true the first time it is offered.
 */
public class ShortReviewBean extends BasePo {
    public boolean firstOpen;
    public SurveyDTO survey;
}
