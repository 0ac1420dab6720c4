/*
 * Event telling whether the dialog was closed with the back button; the constructor always
 * overwrites the false default.
 */
package com.df.framework.module.event.address;

import com.df.framework.module.event.BaseEvent;

public class DialogStoreCloseBtnEvent extends BaseEvent {

    /**
     * 是否是点击返回按钮，不切换门店，true 点击返回按钮。
     */
    public boolean clickBackBtn = false;

    public DialogStoreCloseBtnEvent(boolean clickBackBtn) {
        this.clickBackBtn = clickBackBtn;
    }

}
