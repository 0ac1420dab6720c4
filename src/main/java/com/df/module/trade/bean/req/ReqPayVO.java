package com.df.module.trade.bean.req;

import com.df.framework.module.bean.pay.req.AppInstalledStatus;

import java.io.Serializable;
import java.util.List;

/**
 * The payment part of a checkout request: which pay apps are installed, and the pay way, saved
 * card and new-card choice the user made.
 */
public class ReqPayVO implements Serializable {

    public List<AppInstalledStatus> payWayInstallStatus;
    public String currentPayWay;
    public String chosenSignNum;
    public boolean choseToAddNewCard;
}
