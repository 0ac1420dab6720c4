package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;

import java.io.Serializable;

/**
 * 角标数据
 */
public class CornerMark implements INoConfuse , Serializable {
    /**
     * Serializable, so changing field names or types affects stored instances.
     */
    public int id;// 角标Id
    public String imgUrl;//角标URL
    public int sort;//排序
    public int status; //角标状态 1启用 0停用
    public String title;//角标描述
}
