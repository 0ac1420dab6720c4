/*
 * Shows a centered, non-cancelable notice with an image, a primary button, a secondary link and a
 * close icon, all configured through constructor arguments. onCreate inflates the layout, caches
 * three views, underlines the link, fills in the texts and visibility, wires the clicks, sizes the
 * window, loads the image and records an impression named after type. The primary button goes
 * through handleAction: for a logged-in user, lockUserLogin sends a request whose success and
 * error callbacks both end by opening jumpUrl; otherwise jumpUrl opens directly. The link and the
 * close icon both record a close impression and dismiss.
 */
package app.dialog3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.dialog2.BaseDialog;

import com.bumptech.glide.Glide;
import com.df.framework.BasePage;
import com.df.framework.R;
import com.df.framework.network.http.ApiUrls2;
import com.df.module.cms.bean.resp.advert.LockUserResp;

import app.databinding.DialogRetireBinding;

import java.util.HashMap;
import java.util.Map;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import app.UserSessionManager;

import app.track.ElementTracker;

import app.util.DensityUtils;

public final class SunsetDialog extends BaseDialog {

    @NotNull
    public final Context context;
    /**
     * Loaded only when it is non-empty and begins with "http".
     */
    @Nullable
    public final String imageUrl;
    /**
     * Opened with an ACTION_VIEW intent and also passed to the click tracking.
     */
    @Nullable
    public final String jumpUrl;
    /**
     * The values 1 and 2 select dedicated tracking names, and any other value falls back to the
     * Sunset_ names.
     */
    public final int type;
    @Nullable
    public final String title;
    @Nullable
    public final String subtitle;
    /**
     * Controls the close icon's visibility, not the button's; showSecondaryAction controls the
     * link text.
     */
    public final boolean showPrimaryAction;
    public final boolean showSecondaryAction;

    @Nullable
    public String pageName;
    /**
     * Screen width less 16 dp and screen height less 94 dp, both computed in bindContent and
     * applied in applyWindowLayout.
     */
    public int dialogWidth;
    public int dialogHeight;
    @Nullable
    public DialogRetireBinding binding;
    @Nullable
    public ImageView iconView;
    @Nullable
    public Button actionButton;
    @Nullable
    public TextView linkText;
    @NotNull
    public final BasePage basePage;

    /**
     * As in the other dialogs here, the notice cannot be cancelled by back or outside touch, and
     * 998 is passed to BaseDialog through setPriority.
     */
    public SunsetDialog(@NotNull BasePage basePage, @NotNull Context context, int type, @Nullable String imageUrl, @Nullable String jumpUrl, @Nullable String title, @Nullable String subtitle, boolean showPrimaryAction, boolean showSecondaryAction) {
        super(context, R.style.DialogStyle);
        this.basePage = basePage;
        this.context = context;
        this.type = type;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.showPrimaryAction = showPrimaryAction;
        this.showSecondaryAction = showSecondaryAction;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setPriority(998);
    }

    /**
     * Records an impression, not a click, under the close name, and is shared by the link and the
     * close icon.
     */
    private final void dismissWithTracking() {
        new ElementTracker(this.context).trackElementImpression("Sunset_Close_Button");
        dismiss();
    }

    /**
     * Lets the anonymous ApiCallback reach openJumpUrl through an explicit dialog reference.
     */
    public static final void openJumpUrlFromCallback(SunsetDialog dialog) {
        dialog.openJumpUrl();
    }

    /**
     * Besides the window size, this puts title on the primary button and subtitle on the link, and
     * hides the close icon and the link when their flags are false.
     */
    private final void bindContent() {
        dialogWidth = DensityUtils.getScreenWidth(this.context) - DensityUtils.dp2px(getContext(), 16);
        dialogHeight = DensityUtils.getScreenHeight(this.context) - DensityUtils.dp2px(getContext(), 94);
        DialogRetireBinding switchBinding = this.binding;
        switchBinding.btnSwitch.setText(this.title);
        DialogRetireBinding remindBinding = this.binding;
        remindBinding.tvRemindMeLater.setText(this.subtitle);
        DialogRetireBinding closeBinding = this.binding;
        View closeView = closeBinding.ivClose;
        boolean showClose = this.showPrimaryAction;
        int visibility = View.VISIBLE;
        if (!showClose) {
            visibility = View.GONE;
        }
        closeView.setVisibility(visibility);
        DialogRetireBinding remindVisibilityBinding = this.binding;
        remindVisibilityBinding.tvRemindMeLater.setVisibility(this.showSecondaryAction ? View.VISIBLE : View.GONE);
    }

    private final void bindClickListeners() {
        DialogRetireBinding switchBinding = this.binding;
        switchBinding.btnSwitch.setOnClickListener(view -> {
            handleAction();
            // For example, type 2 gives "MPJSunSetPopUp2_Button", and type 5 gives
            // "Sunset_Switch_To_Yuu_Button".
            String elementName = type == 1 ? "MPJSunSetPopUp1_Button" : type == 2 ? "MPJSunSetPopUp2_Button" : "Sunset_Switch_To_Yuu_Button";
            // Logged after handleAction is called; the button itself never dismisses the dialog.
            new ElementTracker(context).trackElementClick(jumpUrl, elementName);
        });
        DialogRetireBinding remindBinding = this.binding;
        remindBinding.tvRemindMeLater.setOnClickListener(view -> dismissWithTracking());
        DialogRetireBinding closeBinding = this.binding;
        closeBinding.ivClose.setOnClickListener(view -> dismissWithTracking());
    }

    /**
     * Reads dialogWidth and dialogHeight, so bindContent must run first.
     */
    private final void applyWindowLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = this.dialogWidth;
            attributes.height = this.dialogHeight;
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(attributes);
        }
    }

    /**
     * Does nothing for a null or empty jumpUrl; any other value is handed to the system as a VIEW
     * intent.
     */
    public final void openJumpUrl() {
        if (!TextUtils.isEmpty(this.jumpUrl)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.jumpUrl));
            this.context.startActivity(intent);
        }
    }

    /**
     * Sends the lock request with headers naming the remote service interface, method and
     * parameter class. onLoading shows the page's loading dialog, and both outcomes hide it and
     * then open jumpUrl, so the user moves on whether or not the lock succeeded.
     */
    public final void lockUserLogin() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("interface-class", "com.priberix.passport.service.UserLoginService");
        hashMap.put("method", "lockUserLoginStatus");
        hashMap.put("param-class", "com.priberix.passport.remote.service.vo.LockUserLoginStatusVO");
        HttpRequestManager.getInstance().postWithHeaders(hashMap, ApiUrls2.LoginUrls.LOCK_LOGIN_STATUS_URL, null, LockUserResp.class, new ApiCallback<LockUserResp>() {
            @Override
            public void onSuccess(@Nullable LockUserResp resp) {
                SunsetDialog.this.getBasePage().dismissLoadingDialog();
                // Only success updates the local login state, to 2.
                UserSessionManager.getInstance().getUser().setLoginState(2);
                SunsetDialog.openJumpUrlFromCallback(SunsetDialog.this);
            }

            @Override
            public void onError(@Nullable String code, @Nullable String message) {
                SunsetDialog.this.getBasePage().dismissLoadingDialog();
                // The error code and message are ignored.
                SunsetDialog.openJumpUrlFromCallback(SunsetDialog.this);
            }

            @Override
            public void onLoading() {
                SunsetDialog.this.getBasePage().showLoadingDialog();
            }
        });
    }


    public final void setPageName(@NotNull String pageName) {
        this.pageName = pageName;
    }

    public final void handleAction() {
        // Logged-in users get their login status locked before leaving
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            lockUserLogin();
        } else {
            openJumpUrl();
        }
    }

    @NotNull
    public final BasePage getBasePage() {
        return this.basePage;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final Context getDialogContext() {
        return this.context;
    }

    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean isShowPrimaryAction() {
        return this.showPrimaryAction;
    }

    public final boolean isShowSecondaryAction() {
        return this.showSecondaryAction;
    }

    public final int getType() {
        return this.type;
    }

    @Nullable
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    /**
     * The impression at the end lies outside the inflation check, so it is recorded even if the
     * layout fails to inflate.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        View root;
        super.onCreate(bundle);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_retire, null, false);
        if (this.binding != null && (root = this.binding.getRoot()) != null) {
            setContentView(root);
            DialogRetireBinding dialogRetireBinding = this.binding;
            this.iconView = dialogRetireBinding != null ? dialogRetireBinding.bgImage : null;
            this.actionButton = dialogRetireBinding != null ? dialogRetireBinding.btnSwitch : null;
            this.linkText = dialogRetireBinding != null ? dialogRetireBinding.tvRemindMeLater : null;
            // Underline the link text
            Paint paint = this.linkText == null ? null : this.linkText.getPaint();
            if (paint != null) {
                // setFlags replaces every existing flag rather
                // than adding one.
                paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
            // Anti-aliasing is enabled after setFlags because setFlags cleared every other flag,
            // anti-aliasing included.
            Paint antiAliasPaint = this.linkText == null ? null : this.linkText.getPaint();
            if (antiAliasPaint != null) {
                antiAliasPaint.setAntiAlias(true);
            }
            bindContent();
            bindClickListeners();
            applyWindowLayout();
            if (this.iconView != null) {
                // Glide's RoundedCorners takes a radius in pixels, here 15.
                com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(15));
                if (!TextUtils.isEmpty(this.imageUrl)) {
                    String url = this.imageUrl;
                    if (url != null && StringsKt.startsWith(url, "http", false)) {
                        Glide.with(getContext()).load(this.imageUrl).apply(options).into(this.iconView);
                    }
                }
            }
        }
        // Uses the same type mapping as the button tracking, with "Sunset_Notice" as the fallback.
        String stringPageCodeByType = this.type == 1 ? "MPJSunSetPopUp1" : this.type == 2 ? "MPJSunSetPopUp2" : "Sunset_Notice";
        new ElementTracker(this.context).trackElementImpression(stringPageCodeByType);
    }
}
