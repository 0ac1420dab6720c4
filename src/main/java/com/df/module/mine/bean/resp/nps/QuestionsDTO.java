package com.df.module.mine.bean.resp.nps;

import com.df.framework.network.http.BasePo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * One survey question: quType 10 is the score question (rangeBegin..rangeEnd), quType 2 the
 * select question whose options are offered per score as npsScoreShow lists.
 */
public class QuestionsDTO extends BasePo {
    public int id;
    public int quType;
    public String quName;
    public int isVerifyQuestionId;
    public int rangeBegin;
    public int rangeEnd;
    public String rangeBeginNote;
    public String rangeEndNote;
    /** JSON object: score -> the frontIds of the options shown for that score. */
    public String npsScoreShow;
    public List<QuestionOptionsDTO> questionOptions;

    /**
     * Parses npsScoreShow, keeping the order of its scores.
     */
    public LinkedHashMap<String, List<String>> getNpsScoreShow() {
        return new Gson().fromJson(npsScoreShow, new TypeToken<LinkedHashMap<String, List<String>>>() {
        }.getType());
    }
}
