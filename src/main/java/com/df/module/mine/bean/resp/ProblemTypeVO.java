/*
 * Tree node for a problem type: children holds nested nodes of the same type, and pid holds a
 * parent id. As a KeyLabel it uses id as the key and name as the label. toString prints children
 * recursively through the list's own toString.
 */
package com.df.module.mine.bean.resp;

import com.df.framework.other.INoConfuse;

import label.KeyLabel;

import java.util.List;

public class ProblemTypeVO implements KeyLabel, INoConfuse {
    public long id;
    public long pid;
    public String name;
    public boolean uploadImg;
    public List<ProblemTypeVO> children;

    @Override
    public Object getKey() {
        // The long id is boxed to a Long when it is returned as an Object.
        return id;
    }

    @Override
    public String toString() {
        return "ProblemTypeVO{" +
                "id=" + id +
                ", pid=" + pid +
                ", name='" + name + '\'' +
                ", uploadImg=" + uploadImg +
                ", children=" + children +
                '}';
    }

    @Override
    public String getLabel() {
        return name;
    }

}
