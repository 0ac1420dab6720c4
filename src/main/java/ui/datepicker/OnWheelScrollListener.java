package ui.datepicker;

import com.df.framework.views.wheelview.WheelView;

/**
 * Notified when a wheel starts scrolling and again when it finishes.
 */
public interface OnWheelScrollListener {

    /**
     * 滚动开始
     *
     * @param wheel 滚轮
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束
     *
     * @param wheel 滚轮
     */
    void onScrollingFinished(WheelView wheel);
}
