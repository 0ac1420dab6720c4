package com.df.module.mine.bean.resp;

import com.df.framework.network.http.BasePo;

import java.util.List;

/**
 * One day of footprints: the date and the wares viewed that day.
 */
public class TrackWareInfo extends BasePo {
    public String date;
    public List<FavVO> favList;
    /** View flag: every ware of the day is checked. */
    public boolean isAllCheckByDate;
}
