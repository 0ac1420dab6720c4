package ui.datepicker;

import com.df.framework.views.wheelview.WheelView;

/**
 * Interface is called when the current item of wheel is changed
 */
public interface OnWheelChangedListener {

    /**
     * 滚轮改变度量值
     *
     * @param wheel    滚轮
     * @param oldValue 旧值
     * @param newValue 新值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);

}
