/*
 * Receives the payment outcome and page-state events that GatewayWebViewClient derives from the
 * 3-D Secure page; implementers decide what each step shows or does.
 */
package threeds;

import android.net.Uri;

public interface ThreeDsCallback {

    /**
     * 3DS认证成功 执行支付
     */
    void toPay();

    /**
     * 3DS认证失败
     */
    void verify3dsFail(Uri uri,String message);

    /**
     * 开始显示loading
     */
    void onShowLoading();

    void continue3DS();

    /**
     * 3DS页面用户点击确认后显示页面
     */
    void onUserConfirmShow();

    /**
     * webview 加载错误
     */
    void onReceivedError();

}
