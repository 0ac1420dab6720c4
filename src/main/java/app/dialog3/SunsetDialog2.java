package app.dialog3;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.span.SpannableBuilder;
import app.util.DensityUtils;
import com.df.framework.FrameworkConfig;
import com.df.framework.R;
import com.df.framework.module.bean.cms.req.SubmitSunsetInfoBean;
import com.df.framework.module.bean.cms.req.SubmitSunsetParams;
import com.df.framework.module.bean.cms.resp.EcomSunsetInfoBean;
import com.df.framework.module.bean.cms.resp.JumpTextBean;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.ApiUrls2;
import com.priberix.garouter.navigator.GANavigator;

import app.dialog2.BaseDialog;

/**
 * Shown only after requestSunsetInfo gets a response with at least one jumpText entry. Back press
 * and outside taps are disabled, so the two buttons are the only way out, and each one posts the
 * user's choice.
 */
public class SunsetDialog2 extends BaseDialog {
    public Context context;
    public EcomSunsetInfoBean sunsetInfo;
    public boolean loaded;
    public TextView titleView;
    public TextView content1View;
    public TextView content2View;
    public TextView cancelView;
    public TextView positiveView;

    public SunsetDialog2(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        initViews();
    }

    /**
     * The listeners below depend on these views, so they are looked up right after setContentView.
     */
    private void initViews() {
        setContentView(R.layout.dialog_ecom_sunset);
        content1View = findViewById(R.id.tv_content_1);
        content2View = findViewById(R.id.tv_content_2);
        titleView = findViewById(R.id.tv_title);
        positiveView = findViewById(R.id.tv_positive);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(v -> onCancelClick(v));

        positiveView.setOnClickListener(v -> onPositiveClick(v));
        setPriority(997);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    /**
     * True only after a response with a non-empty jumpText list. The error callback resets it to
     * false. A response without jumpText leaves it unchanged.
     */
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void show() {
        // Skips showing when the context is no longer usable.
        if (!DensityUtils.isContextValid(context)) {
            return;
        }
        super.show();
        Window window = getWindow();
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width example: a 1080px screen at density 3 gives 1080 - 210 = 870px, which leaves
            // 35dp on each side.
            lp.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(getContext(), 10 * 7);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setGravity(Gravity.CENTER);

            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(lp);
        }
    }

    /**
     * Both buttons post the choice before dismissing. The callbacks ignore the result.
     */
    public final void onCancelClick(View v) {
        submitChoice(false);
        dismiss();
    }

    public final void onPositiveClick(View view) {
        submitChoice(true);
        dismiss();
    }

    /**
     * Sends an empty body. Nothing is shown unless the response has at least one jumpText entry.
     */
    public void requestSunsetInfo() {
        HttpRequestManager.getInstance().postObject(ApiUrls2.PermissionUrls.PERMISSION_INFO_URL, "", EcomSunsetInfoBean.class, new ApiCallback<EcomSunsetInfoBean>() {
            @Override
            public void onSuccess(EcomSunsetInfoBean responseBean) {
                if (responseBean != null && responseBean.jumpText != null && responseBean.jumpText.size() > 0) {
                    sunsetInfo = responseBean;
                    loaded = true;
                    titleView.setText(responseBean.title);
                    applyContent(content1View, responseBean, responseBean.content1);
                    applyContent(content2View, responseBean, responseBean.content2);
                    // leftBtn and rightBtn are read without a null check, so a response with
                    // jumpText must also carry both buttons.
                    cancelView.setText(responseBean.leftBtn.content);
                    positiveView.setText(responseBean.rightBtn.content);
                    show();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                loaded = false;
                dismiss();
            }

            @Override
            public void onLoading() {

            }
        });
    }

    /**
     * Colors each jumpText phrase in tips and makes it clickable. Empty tips leave the view
     * untouched. indexOf matches only the first occurrence of each phrase. Example: tips "Read the
     * Terms now" with text "Terms" gives start 9 and end 14.
     */
    public final void applyContent(TextView textView, final EcomSunsetInfoBean bean, String tips) {
        if (TextUtils.isEmpty(tips)) {
            return;
        }

        SpannableBuilder builder = new SpannableBuilder(tips);
        if ((null == bean.jumpText) || (0 == bean.jumpText.size())) {
            ;
        } else {
            for (int i = 0; i < bean.jumpText.size(); i++) {
                int start = tips.indexOf(bean.jumpText.get(i).text);
                if (-1 != start) {
                    int end = start + bean.jumpText.get(i).text.length();
                    // The first pass styles every matched phrase before any click spans are added.
                    builder.applyStyle(start, end);

                }
            }
        }

        /* 为跳转文字设置颜色和点击事件 */
        if ((null == bean.jumpText) || (0 == bean.jumpText.size())) {
            ;
        } else {
            // Each matched phrase gets its own color, plus a click handler that dismisses the
            // dialog and navigates.
            for (int i = 0; i < bean.jumpText.size(); i++) {
                final JumpTextBean jumpItem = bean.jumpText.get(i);
                int start = tips.indexOf(jumpItem.text);
                if (-1 != start) {
                    int end = start + jumpItem.text.length();
                    // Color.parseColor throws IllegalArgumentException on a color string it cannot
                    // parse.
                    builder.setClickSpan(Color.parseColor(jumpItem.color), true, start, end, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Items without a url still get their color, but tapping them does
                            // nothing.
                            if (!TextUtils.isEmpty(jumpItem.url)) {
                                dismiss();
                                String url = jumpItem.url;
                                // 跳转后的页面不展示免运费进度
                                if (!TextUtils.isEmpty(url) && !url.contains("showFreeShipProgress=0")) {
                                    // Uses & when a query already exists: "a?b=1" becomes
                                    // "a?b=1&showFreeShipProgress=0", while "a" becomes
                                    // "a?showFreeShipProgress=0".
                                    if (url.contains("?")) {
                                        url = url + "&showFreeShipProgress=0";
                                    } else {
                                        url = url + "?showFreeShipProgress=0";
                                    }
                                }
                                // Set before forward, so the flag is already true when the target
                                // page opens.
                                FrameworkConfig.getInstance().isCancelable = true;
                                GANavigator.getInstance().forward(url);
                            }
                        }
                    });
                }
            }
        }

        textView.setText(builder);
        textView.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // Without LinkMovementMethod the click spans never receive touches. The transparent
        // highlight above removes the tap background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The positive choice sends rightBtn's key and cancel sends leftBtn's key, each together with
     * the vendor ids.
     */
    public void submitChoice(boolean isPositive) {
        ApiParam request = null;
        if (sunsetInfo != null) {
            request = new SubmitSunsetParams((isPositive ? sunsetInfo.rightBtn : sunsetInfo.leftBtn).key, sunsetInfo.vendorIds);

        }
        HttpRequestManager.getInstance().postObject(ApiUrls2.PermissionUrls.PERMISSION_CONFIRM_URL, request.toJsonString(), SubmitSunsetInfoBean.class, new ApiCallback<SubmitSunsetInfoBean>() {
            @Override
            public void onSuccess(SubmitSunsetInfoBean responseBean) {

            }

            @Override
            public void onError(String errorCode, String msg) {

            }

            @Override
            public void onLoading() {

            }
        });
    }

}
