package ui.datepicker;

import com.df.framework.views.wheelview.WheelView;

/**
 * Receives the wheel and the index of the item that was clicked.
 */
public interface OnWheelClickListener {

    /**
     * 项目被点击
     *
     * @param wheel 滚轮
     * @param itemIndex 项目索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
