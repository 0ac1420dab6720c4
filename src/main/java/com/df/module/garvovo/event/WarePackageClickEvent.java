package com.df.module.garvovo.event;

import com.df.framework.module.bean.ware.WareSellPackageVO;
import com.df.framework.module.event.BaseEvent;

/**
 * Posted when a sale package of the ware detail is tapped.
 */
public class WarePackageClickEvent extends BaseEvent {
    public WareSellPackageVO packageVO;

    public WarePackageClickEvent(WareSellPackageVO packageVO) {
        this.packageVO = packageVO;
    }
}
