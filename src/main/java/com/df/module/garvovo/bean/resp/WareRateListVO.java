package com.df.module.garvovo.bean.resp;

import com.df.framework.network.http.BasePo;
import com.df.framework.other.INoConfuse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a ware's reviews.
 */
public class WareRateListVO extends BasePo {
    public List<WareRateVO> wareRateList;

    /**
     * One review (a list row, hence a BasePo): the reviewer, the date, the score (1 to 5), tags
     * joined by "|", the text and the store's reply.
     */
    public static class WareRateVO extends BasePo {
        public String userImage;
        public String userPhone;
        public String date;
        public int score;
        public String tags;
        public String content;
        public WareReplyVO wareReplyVO;
    }

    /**
     * The store's reply to a review: a title shown before the reply text.
     */
    public static class WareReplyVO implements INoConfuse, Serializable {
        public String title;
        public String content;
    }
}
