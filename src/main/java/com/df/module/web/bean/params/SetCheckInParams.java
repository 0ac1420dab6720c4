package com.df.module.web.bean.params;

import com.df.framework.network.http.ApiParam;

/**
 * Turns the check-in reminder on (1) or off (0).
 */
public class SetCheckInParams extends ApiParam {
    public int switchOn;

    public SetCheckInParams(int switchOn) {
        this.switchOn = switchOn;
    }
}
