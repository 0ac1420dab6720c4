package com.df.module.mine.bean.req.nps;

import com.df.framework.network.http.ApiParam;

import java.util.List;

/**
 * Submits the answers of a survey.
 */
public class ShortReviewSubmitParam extends ApiParam {
    public int surveyId;
    public int answerId;
    public List<ShortReviewAnswerDetailParam> answerDetailDTO;
}
