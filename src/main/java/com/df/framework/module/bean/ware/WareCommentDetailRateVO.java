package com.df.framework.module.bean.ware;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (ware comment detail rate VO) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class WareCommentDetailRateVO implements INoConfuse, Serializable {
    public int rateTotalCount;
    public CommentRateVO commentRateVO;
    public List<String> rateTag;
    public boolean lowPercent;
    public String applauseRate;

    public boolean isLowPercent() {
        return lowPercent;
    }

    /**
     * The latest comment: who wrote it (avatar, masked phone) and what they wrote.
     */
    public static class CommentRateVO implements INoConfuse, Serializable {
        public String userImage;
        public String userPhone;
        public String comment;
    }
}
