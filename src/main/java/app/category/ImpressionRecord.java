/*
 * Exposure-tracking state for one list item: its position, its data, whether it is reported, when
 * it became visible and how long it stayed.
 */
package app.category;

public class ImpressionRecord {
    /* item 的位置 */
    public int position;

    /* 数据  */
    public Object data;

    /* 是否上报  */
    public boolean reported;

    /* 曝光时间  */
    public long durationMillis;

    /* 第一次展现的时间  */
    public long visibleSince;

    /**
     * Starts unreported with zero duration; visibleSince keeps its default 0, which the tracker
     * reads as not visible.
     */
    public ImpressionRecord(int position, Object data) {
        this.position = position;
        this.data = data;
        reported = false;
        durationMillis = 0;
    }
}
