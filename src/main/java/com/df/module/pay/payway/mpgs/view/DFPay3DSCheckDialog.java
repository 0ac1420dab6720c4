/*
 * Runs the 3-D Secure step of a card payment in a full-window dialog with a WebView, then asks the
 * gateway to authorize the payment. newInstance stores a CashierPayResultInfo; onCreateView reads
 * it, and processPayResult branches on proceedStatus: 1 or 12 loads the HTML held in
 * payResult.url, 2 goes straight to authorization, and anything else shows the server message. The
 * GatewayWebViewClient is built with this dialog as its ThreeDsCallback, and those callback
 * methods carry the flow from the initiation stage (code 1001) to payer authentication (1002) and
 * on to authorization. The result is posted on EventBus as an OrderPayResultEvent: 1000 after
 * authorization succeeds, and 1002 when the dialog closes unpaid while CartManager tracks the top
 * page.
 */
package com.df.module.pay.payway.mpgs.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.event.pay.OrderPayResultEvent;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.lib.ui.widget.DMLottieAnimationView;
import com.df.module.pay.R;
import com.df.module.pay.bean.req.DF3dsPayParams;
import com.df.module.pay.bean.req.DFCheck3DsParams;
import com.df.module.pay.bean.resp.CashierPayResultInfo;
import com.df.module.pay.bean.resp.DF3dsPayResult;
import com.df.module.pay.bean.resp.DFCheck3DsResult;
import com.priberix.gabridge.page.Page;
import com.priberix.garouter.navigator.GANavigator;

import app.model2.CheckoutCache;
import analytics.Analytics;
import app.analytics3.ThreeDsEventTracker;
import app.media.LottieAssetLoader;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.util.DensityUtils;
import app.dialog3.CommonDialog;
import app.ui.toast.CommonToast;
import cart.CartManager;

import java.util.Map;

import threeds.ThreeDsCallback;
import threeds.GatewayWebViewClient;
import org.greenrobot.eventbus.EventBus;

/**
 * Flow state sits in fields: url is the last HTML loaded, used by retry and tracking; tradeNo
 * names the order in every gateway request; requestCode selects the stage; and paid decides
 * whether dismiss posts the unpaid event.
 */
public class DFPay3DSCheckDialog extends DialogFragment implements View.OnClickListener, ThreeDsCallback {
    public static final String TAG = "DFPay3DSCheckDialog";
    /**
     * Bundle key shared by newInstance and readArguments.
     */
    public static final String ARG_PAY_PARAM = "pay_param";
    public View webViewLayout;
    public WebView webView;

    public DMLottieAnimationView loadingView;
    public TextView loadingText;
    public View netErrorView;
    public PayResultListener resultListener;

    public String url;
    public GatewayWebViewClient webViewClient;
    public CashierPayResultInfo payResult;

    public String tradeNo;
    /**
     * The default 1001 stays when versionFor3ds is "2" but the url matches neither script name;
     * processPayResult and requestThreeDsAuth overwrite it.
     */
    public int requestCode = 1001;
    /**
     * Set only after authorizePay succeeds, and read by dismiss.
     */
    public boolean paid;

    /**
     * Close asks for confirmation instead of dismissing at once, since the dialog is not
     * cancelable. Retry reloads the last HTML.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_close) {
            showCancelDialog(getContext());
        } else if (v.getId() == R.id.retry_button) {
            onRetry();
        }
    }

    /**
     * The dialog must be built here: readArguments leaves payResult null when there are no
     * arguments, and processPayResult reads its fields without a check.
     */
    public static DFPay3DSCheckDialog newInstance(
            CashierPayResultInfo payResult) {
        DFPay3DSCheckDialog fragment = new DFPay3DSCheckDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAY_PARAM, payResult);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Height of the activity window's visible display frame; setupWindow treats 0 as unknown.
     */
    public final int getVisibleHeight(Activity activity) {
        Rect r = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    public final void readArguments() {
        if (getArguments() != null) {
            payResult = (CashierPayResultInfo) getArguments().getSerializable(ARG_PAY_PARAM);
        }
    }


    /**
     * Same sizing as the card chooser: full width, the visible-frame height or MATCH_PARENT when
     * that is 0, no padding and no window background. It runs before the content view is set, so
     * the no-title feature can still be requested.
     */
    public final void setupWindow() {
        getDialog()
                .requestWindowFeature(STYLE_NO_TITLE);

        Window window = getDialog().getWindow();
        window.getDecorView()
                .setPadding(
                        0,
                        0,
                        0,
                        0);
        WindowManager.LayoutParams
                lp =
                window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = getVisibleHeight(getActivity());
        if (height == 0) {
            height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        lp.height = height;
        window.setAttributes(lp);
        window.setBackgroundDrawable(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Arguments have to be read before processPayResult, which runs at the end of this method.
        readArguments();
        setupWindow();

        View view = inflater.inflate(R.layout.dialog_pay_3ds_check, container, false);


        webView = view.findViewById(R.id.web_view);
        webViewLayout = view.findViewById(R.id.web_view_layout);
        loadingView = view.findViewById(R.id.pay_lottie_progress);
        DensityUtils.dpToPx(getContext(), 27);
        DensityUtils.dpToPx(getContext(), 17);
        view.findViewById(R.id.ll_close)
                .setOnClickListener(this);
        netErrorView = view.findViewById(R.id.net_error_view);
        view.findViewById(R.id.retry_button)
                .setOnClickListener(this);
        loadingText = view.findViewById(R.id.doing_tip);
        // The client is given this dialog as its ThreeDsCallback and must exist before loadPage
        // installs it on the WebView.
        webViewClient = new GatewayWebViewClient(this);
        // Back presses and outside taps cannot close the dialog; it closes through the close
        // button's confirmation or the payment callbacks.
        setCancelable(false);
        // Runs before the view is returned, so loading starts while the fragment is still creating
        // its view.
        processPayResult();

        return view;
    }

    /**
     * Stops any load and releases the WebView before the view hierarchy is torn down.
     */
    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Every load, the first one or a retry, comes through here, so the gateway client and
     * JavaScript settings are in place before the content arrives.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadPage(String url) {
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings()
                .setDomStorageEnabled(true);
        webView.getSettings()
                .setJavaScriptEnabled(true);
        webView.getSettings()
                .setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(webViewClient);
        showPage(url);
    }

    public void showPage(String url) {
        loadData(url);
    }

    /**
     * Returns early when the loader is already hidden, so any branch can call it. Otherwise it
     * stops the animation and also hides the text tip.
     */
    public void hideLoading() {
        if (loadingView.getVisibility() == View.GONE) {
            return;
        }

        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        hideDoingTip();
    }

    /**
     * Skipped once the fragment has no context. The animation and tip start only when the loader
     * goes from hidden to visible, so repeated calls from onLoading do not restart it.
     */
    public void showLoading() {
        if (getContext() == null) {
            return;
        }

        if (loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);

            LottieResult<LottieComposition>
                    lottieResult =
                    LottieAssetLoader.fromAssetsZip(
                            getContext(),
                            "lottie/loading/white.zip");
            // If the asset cannot be loaded, the view stays visible without animation and the tip
            // is still shown.
            if (lottieResult != null) {
                if (lottieResult.getValue() != null) {
                    loadingView.setComposition(lottieResult.getValue());
                    loadingView.setRepeatCount(LottieDrawable.INFINITE);
                    loadingView.playAnimation();
                }
            }

            showDoingTip();
        }
    }

    public final void hideDoingTip() {
        if (loadingText != null && loadingText.getVisibility() == View.VISIBLE) {
            loadingText.setVisibility(View.GONE);
        }
    }

    public final void showDoingTip() {
        if (loadingText != null && loadingText.getVisibility() != View.VISIBLE) {
            loadingText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until a page has been loaded once, because url is empty before then. The reload
     * waits 1000 ms after the loader appears, and new Handler() binds to the looper of the calling
     * thread, which is the main thread for a click.
     */
    public final void onRetry() {
        if (!TextUtils.isEmpty(url)) {
            new ThreeDsEventTracker(getContext()).trackRetryClick();
            showLoading();
            netErrorView.setVisibility(View.GONE);
            new Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Undoes the INVISIBLE set by onReceivedError.
                            webView.setVisibility(View.VISIBLE);
                            loadPage(url);
                        }
                    },
                    1000
            );
        }
    }

    /**
     * Picks the stage from versionFor3ds: "1" gives 1000, and "2" gives 1001 or 1002 depending on
     * which script name appears in payResult.url. If both names appear, 1002 wins because it is
     * checked second.
     */
    public void processPayResult() {
        String proceedStatus = payResult.proceedStatus;
        new StringBuilder().append(" sendPayReq proceedStatus: ").append(proceedStatus);

        tradeNo = payResult.tradeNo;

        // Example: proceedStatus "12", versionFor3ds "2" and a url containing
        // "initiate-authentication-script" give requestCode 1001. The web layout goes INVISIBLE,
        // the page loads, and continue3DS is scheduled.
        if ("1".equals(proceedStatus) || "12".equals(proceedStatus)) {
            if ("1".equals(payResult.versionFor3ds)) {
                requestCode = 1000;
            } else if ("2".equals(payResult.versionFor3ds)) {
                if (payResult.url.contains("initiate-authentication-script")) {
                    requestCode = 1001;
                }

                if (payResult.url.contains("authenticate-payer-script")) {
                    requestCode = 1002;
                }
            }

            applyWebViewVisibility();
            showLoading();
            // url is assigned before loading so retry and tracking use this content.
            loadPage(url = payResult.url);

            // After initiation, go on to payer authentication
            if (requestCode == 1001) {
                continue3DS();
            }
            // Page entry is tracked for every loaded stage, after any 1001 follow-up has been
            // scheduled.
            new ThreeDsEventTracker(getContext()).trackPageEnter(url);
        } else if ("2".equals(proceedStatus)) {
            requestAuthorizePay();
        } else {
            // Any other status, null included, ends here with the server message and the dialog
            // stays open.
            hideLoading();
            CommonToast.showAlert(getContext(), payResult.message, 0);
        }
    }

    public void setResultListener(PayResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The argument is HTML markup, not an address: it is loaded as a string with a null base URL.
     */
    public void loadData(String url) {
        webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    /**
     * Posts the trade number to the gateway: code 1001 calls threeDs2AuthInit and any other code
     * calls threeDs2AuthPayer. requestCode is updated first, so applyWebViewVisibility in the
     * reply uses the new stage.
     */
    public final void requestThreeDsAuth(int code) {
        requestCode = code;
        String apiPath;
        if (code == 1001) {
            apiPath = "dfpay/threeDs2AuthInit";
        } else {
            apiPath = "dfpay/threeDs2AuthPayer";
        }
        DFCheck3DsParams params = new DFCheck3DsParams(tradeNo);
        final Map<String, String> apiParams = ApiClientRequestParams.getClientRequestParam(
                getContext(),
                apiPath,
                params);
        HttpRequestManager.getInstance()
                .postWithDefaultStore(
                        ApiUrls.Gateway.URL,
                        apiParams,
                        DFCheck3DsResult.class,
                        15,
                        new ApiCallback<DFCheck3DsResult>() {
                            @Override
                            public void onSuccess(DFCheck3DsResult dfCheck3DsResult) {
                                // Same status rules as processPayResult, but as integers: 1 or 12
                                // loads the returned HTML, 2 authorizes, and anything else shows
                                // the message.
                                if (dfCheck3DsResult.proceedStatus == 1 ||
                                        dfCheck3DsResult.proceedStatus == 12) {
                                    applyWebViewVisibility();
                                    showLoading();
                                    url = dfCheck3DsResult.url;
                                    loadPage(url);
                                    new ThreeDsEventTracker(getContext())
                                            .trackPageEnter(url);
                                } else if (dfCheck3DsResult.proceedStatus == 2) {
                                    requestAuthorizePay();
                                } else {
                                    hideLoading();
                                    CommonToast.showAlert(
                                            getContext(),
                                            dfCheck3DsResult.message,
                                            0);
                                }
                            }

                            @Override
                            public void onError(String code, String msg) {
                                // On a request error the loader is hidden and the dialog stays
                                // open.
                                hideLoading();
                                CommonToast.showAlert(getContext(), msg, 0);
                            }

                            @Override
                            public void onLoading() {
                                showLoading();
                            }
                        });
    }

    /**
     * Final step: asks dfpay/authorizePay to charge the trade. On success, paid is set before
     * dismiss, so dismiss does not also post the unpaid event.
     */
    public final void requestAuthorizePay() {
        DF3dsPayParams params = new DF3dsPayParams(tradeNo);
        Map<String, String> requestParams =
                ApiClientRequestParams.getClientRequestParam(
                        getContext(),
                        "dfpay/authorizePay",
                        params);
        HttpRequestManager.getInstance()
                .postWithDefaults(
                        ApiUrls.Gateway.URL,
                        requestParams,
                        DF3dsPayResult.class,
                        new ApiCallback<DF3dsPayResult>() {
                            @Override
                            public void onSuccess(DF3dsPayResult dfPayResult) {
                                paid = true;
                                // The result and the trade number are stored before the event is
                                // posted, so they are already in place when listeners handle it.
                                CheckoutCache.put("key_pay_promiton_slogan", dfPayResult);
                                FrameworkConfig.getInstance().accessKey = tradeNo;
                                EventBus.getDefault().post(new OrderPayResultEvent(
                                        1000
                                ));
                                hideLoading();
                                dismiss();
                            }

                            @Override
                            public void onError(String code, final String msg) {
                                hideLoading();
                                // The dialog closes with paid still false, so dismiss can post the
                                // 1002 event before the alert appears.
                                dismiss();
                                CommonToast.showAlert(getContext(), msg, 0);

                                // Logged with the gateway's error code and message.
                                Analytics.logTaggedEvent("purchase_intent", code, msg);

                            }

                            @Override
                            public void onLoading() {
                                showLoading();
                            }
                        });
    }

    /**
     * Every close path goes through here, including the confirmation and the payment callbacks.
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state is
     * saved. The unpaid event 1002 is posted only when CartManager's page tracker tracks the
     * current top page.
     */
    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
        if (CartManager.getInstance().getPageTracker().isTracked((Page) GANavigator.getInstance().getTopPage())) {
            if (!paid) {
                EventBus.getDefault().post(new OrderPayResultEvent(
                        1002
                ));
            }
        }
    }

    /**
     * Asks before leaving. Cancel only closes the prompt; confirm closes both and tracks a page
     * view, passing whether the error view was hidden. The return click is tracked when the prompt
     * opens, not when it is answered.
     */
    public final void showCancelDialog(final Context context) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle(context.getString(R.string.dialog_title_tip));
        String msg = context.getString(R.string.master_card_secure_auth_back_tips);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNegativeButton(
                context.getString(R.string.cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
        dialog.setPositiveButtonColor(
                context.getResources()
                        .getColor(R.color.color_app_main));
        dialog.setPositiveButton(
                context.getString(R.string.common_confirm2),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        DFPay3DSCheckDialog.this.dismiss();

                        new ThreeDsEventTracker(getContext())
                                .trackPageView(url, netErrorView.getVisibility() != View.VISIBLE);
                    }
                });
        dialog.show();
        new ThreeDsEventTracker(getContext()).trackReturnClick();
    }

    public final void applyWebViewVisibility() {
        // Hiding the loader here means the showLoading that callers make next starts its animation
        // from a hidden state.
        hideLoading();
        // The initiation page is loaded without being shown
        webViewLayout.setVisibility(requestCode == 1001 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Also called by processPayResult in stage 1001. After 1500 ms it requests payer
     * authentication (1002), then stops the current load; the reply brings the next page.
     */
    @Override
    public void continue3DS() {
        webView.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        requestThreeDsAuth(1002);
                        webView.stopLoading();
                    }
                },
                1500);
    }

    /**
     * Posting to the WebView runs the work on its UI thread whatever thread the callback came
     * from. The fail URI is tracked as an empty string when null, and the dialog stays open.
     */
    @Override
    public void verify3dsFail(final Uri failUri, final String message) {
        webView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        CommonToast.showAlert(getContext(), message, 0);
                        new ThreeDsEventTracker(getContext())
                                .trackPageView(failUri != null ? failUri.toString() : "", true);
                    }
                }
        );
    }

    /**
     * Swaps the WebView for the error view and its retry button; onRetry reverses this.
     */
    @Override
    public void onReceivedError() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                webView.setVisibility(View.INVISIBLE);
                netErrorView.setVisibility(View.VISIBLE);
                new ThreeDsEventTracker(getContext()).trackRetryImpression();
            }
        });
    }

    /**
     * Shows the loader on the WebView's UI thread.
     */
    @Override
    public void onShowLoading() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
    }

    /**
     * After 200 ms it reveals the web layout that stage 1001 kept INVISIBLE and removes the
     * loader.
     */
    @Override
    public void onUserConfirmShow() {
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webViewLayout != null) {
                    webViewLayout.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }
        }, 200);
    }

    /**
     * Goes straight to authorization, stops the current page and tracks the view with true.
     */
    @Override
    public void toPay() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                requestAuthorizePay();
                webView.stopLoading();

                new ThreeDsEventTracker(getContext()).trackPageView(url, true);
            }
        });
    }


    public interface PayResultListener {
        public void onPayResult(DF3dsPayResult dfPayResult);
    }


    /**
     * Removes any pending add of this same instance before showing it again. If either step
     * throws, for example because the manager's state is already saved, the trace is printed and
     * the dialog is not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
