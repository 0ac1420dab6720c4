package com.df.module.mine.bean.req.nps;

import com.df.framework.network.http.ApiParam;

/**
 * One answer of a submitted survey: the chosen option (or score) or the free text.
 */
public class ShortReviewAnswerDetailParam extends ApiParam {
    public int surveyId;
    public int surveyAnswerId;
    public int surveyQuestionId;
    public int isVerifyQuestionId;
    public int answerChooseOptionId;
    public String answerOptionContent;
}
