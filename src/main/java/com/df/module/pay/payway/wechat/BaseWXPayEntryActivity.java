/*
 * Receives WeChat SDK callbacks and turns payment results into OrderPayResultEvent posts on
 * EventBus. Both onCreate and onNewIntent pass the incoming intent to the shared WeChatPayManager
 * API, with this activity as the handler, so the SDK calls back onResp here. onResp maps the
 * result code to an event and closes the screen.
 */
package com.df.module.pay.payway.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.module.pay.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.ui.toast.CommonToast;

import app.util.ActivityHelper;
import app.util.ResourceTint;

import org.greenrobot.eventbus.EventBus;

import pay.wechat.WeChatPayManager;

/**
 * 微信回调
 */
public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
  private static final String TAG = "WXPayEntryActivity";

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // handleIntent reads the SDK payload from the launch intent and dispatches it to onReq or
    // onResp on this activity.
    WeChatPayManager.INSTANCE.getApi().handleIntent(getIntent(), this);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityHelper.release(this);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent so a later getIntent call sees the newest callback rather than
    // the intent that first created the activity.
    setIntent(intent);

    WeChatPayManager.INSTANCE.getApi().handleIntent(intent, this);

  }

  /**
   * Requests coming from WeChat are ignored; only responses are acted on.
   */
  @Override
  public void onReq(BaseReq req) {

  }

  @Override
  public void onResp(BaseResp resp) {
    boolean isPayFromWeb = WeChatPayManager.INSTANCE.isPending();
    new StringBuilder().append("微信回调 onResp, errCode = ").append(resp.errCode)
            .append(" resp.errStr: ").append(resp.errStr)
            .append(", isPayFromWeb = ").append(isPayFromWeb);
    new StringBuilder().append("onResp: ===resp.errCode====").append(resp.errCode);
    // Success posts code 1000. Both a failure and a user cancel post 1005, and only the failure
    // shows a toast first. Each of these three cases finishes the activity after posting.
    switch (resp.errCode) {
      case BaseResp.ErrCode.ERR_OK:
        EventBus.getDefault().post(new OrderPayResultEvent(1000));
        finish();
        break;
      case BaseResp.ErrCode.ERR_COMM:
        CommonToast.showAlert(this, ResourceTint.Companion.getString(R.string.result_pay_failure), 0);
        EventBus.getDefault().post(new OrderPayResultEvent(1005));
        finish();
        break;
      case BaseResp.ErrCode.ERR_USER_CANCEL:
        EventBus.getDefault().post(new OrderPayResultEvent(1005));
        finish();
        break;
    }
  }
}
