package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;

/**
 * Bean (vote comment info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class VoteCommentInfo implements INoConfuse, Serializable {
    public String userName;
    public String comment;
}
