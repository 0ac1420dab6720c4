/*
 * Registers the app ID from AppConstants with the WeChat API held by WeChatPayManager whenever
 * this receiver gets a broadcast, whatever the intent carries.
 */
package com.df.module.pay.payway.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.constant.AppConstants;

import pay.wechat.WeChatPayManager;

/**
 * 微信注册
 */
public class AppRegister extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    final IWXAPI api = WeChatPayManager.INSTANCE.getApi();
    api.registerApp(AppConstants.WxAppIds.WX_APP_ID);
  }
}
