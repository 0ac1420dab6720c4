/*
 * Finishes a phone change after the push-service update by calling onChangePhoneSuccess on either
 * outcome. A failed update falls back to the result kept in basePo.
 */
package com.df.module.mine.pages;

import com.df.framework.network.http.BasePo;

import app.network.ApiCallback;

public class ChangePhoneVerifyCallback implements ApiCallback<BasePo> {

    public final ChangePhoneCallback outer;
    public final BasePo basePo;

    public ChangePhoneVerifyCallback(ChangePhoneCallback outer, BasePo basePo) {
        this.outer = outer;
        this.basePo = basePo;
    }

    @Override
    public void onSuccess(BasePo response) {
        outer.page.onChangePhoneSuccess(response.result, outer.phone);
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        outer.page.onChangePhoneSuccess(basePo.result, outer.phone);
    }

    /**
     * Left empty because the loading dialog from the change request stays up until
     * onChangePhoneSuccess dismisses it.
     */
    @Override
    public void onLoading() {

    }
}
