package com.df.framework.module.bean.yuu.event;

import com.df.framework.module.event.BaseEvent;

/**
 * Asks the e-commerce home to open or close a quick checkout dialog of the given type.
 */
public class OpenQuickCheckoutDialogEvent extends BaseEvent {
    public int type;
    public int flag;
    public String popupType;
    public String url;
    public int deliveryWay;
    public String targetJumpUrl;
    public boolean needToShow;
    public String jumpUrl;
    public int mEcomItemType;

    public OpenQuickCheckoutDialogEvent(int type, int flag, String popupType, String url) {
        this.type = type;
        this.flag = flag;
        this.popupType = popupType;
        this.url = url;
    }

    public static final int TYPE_QUICKCHECKOUT_DIALOG = 0;
    public static final int TYPE_COMPLETE_INFO_DIALOG = 1;
    public static final int FLAG_OPEN_DIALOG = 1;

}
