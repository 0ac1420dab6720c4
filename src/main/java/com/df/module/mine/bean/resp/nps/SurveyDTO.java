package com.df.module.mine.bean.resp.nps;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * A short review (NPS) survey: its titles and questions.
 */
public class SurveyDTO extends BasePo {
    public int id;
    public int surveyAnswerId;
    public String surveyTextTitle;
    public String peroration;
    public List<QuestionsDTO> questions;
}
