/*
 * Shows a popup that cannot be cancelled, in one of two variants chosen by mode. Mode 1 shows
 * quick-checkout text, background and an underlined link, and its action posts a
 * YuuRequestQuickCheckOutEvent. Any other mode shows fill-in text, hides the link, and posts a
 * YuuFillinInfoEvent followed by a CloseSdkEvent. onCreate inflates the data binding, configures
 * the views, sizes the window and wires three click targets, all of which dismiss. It also records
 * an impression under a mode-specific name, and the action button records a click before
 * dismissing.
 */
package app.dialog3;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.R;
import com.df.framework.module.bean.yuu.event.CloseSdkEvent;
import com.df.framework.module.bean.yuu.event.YuuFillinInfoEvent;
import com.df.framework.module.bean.yuu.event.YuuRequestQuickCheckOutEvent;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog2.BaseDialog;
import app.databinding.DialogQuickCheckoutBinding;
import app.track.ElementTracker;
import app.util.DensityUtils;

public final class PopupDialog extends BaseDialog {

    @NotNull
    public final Context context;
    /**
     * 1 selects the quick-checkout variant; any other value selects the fill-in variant for texts,
     * background, link visibility, posted events and tracking names.
     */
    public final int mode;
    @NotNull
    public final String jumpUrl;
    @NotNull
    public final String popupType;
    @Nullable
    public DialogQuickCheckoutBinding binding;
    @Nullable
    public ImageView bgImage;
    @Nullable
    public Button actionButton;
    @Nullable
    public TextView linkText;
    @NotNull
    public final BasePage page;
    /**
     * Window size in pixels; both stay 0 until computeSize() runs inside onCreate.
     */
    public int width;
    public int height;

    @NotNull
    public final BasePage getPage() {
        return this.page;
    }

    @NotNull
    public final String getJumpUrl() {
        return this.jumpUrl;
    }

    @NotNull
    public final Context getHostContext() {
        return context;
    }

    @NotNull
    public final String getPopupType() {
        return this.popupType;
    }

    public final int getMode() {
        return this.mode;
    }

    private void computeSize() {
        // Screen size minus a 16dp horizontal and 94dp vertical margin; at a density where dp2px
        // gives 48 and 282, a 1080 by 2400 screen yields 1032 by 2118.
        this.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(getContext(), 16);
        this.height = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(getContext(), 94);
    }

    private void bindListeners() {
        DialogQuickCheckoutBinding viewBinding = this.binding;
        // Reads binding without a null check, so it is only called from the branch of onCreate
        // where the binding inflated.
        viewBinding.btn.setOnClickListener((view) -> {
            onActionClick(this, view);
        });

        viewBinding = this.binding;
        viewBinding.tvShopLater.setOnClickListener((view) -> {
            onCloseClick(this, view);
        });

        viewBinding = this.binding;
        viewBinding.ivClose.setOnClickListener((view) -> {
            onCancelClick(this, view);
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.dialog_quick_checkout, null, false);
        DialogQuickCheckoutBinding inflatedBinding = this.binding;
        // If inflation yields no binding or root, no content view is set and no views, size or
        // listeners are configured, yet the impression below is still tracked.
        if (inflatedBinding != null && inflatedBinding.getRoot() != null) {
            View root = inflatedBinding.getRoot();
            this.setContentView(root);
            DialogQuickCheckoutBinding currentBinding = this.binding;
            this.bgImage = currentBinding != null ? currentBinding.bgImage : null;
            this.actionButton = currentBinding != null ? currentBinding.btn : null;
            this.linkText = currentBinding != null ? currentBinding.tvShopLater : null;
            // 链接文字加下划线
            TextView textView = this.linkText;
            Paint underlinePaint = textView != null ? textView.getPaint() : null;
            if (underlinePaint != null) {
                // setFlags replaces every flag, so anti-aliasing
                // must be set after this call, not before.
                underlinePaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }

            textView = this.linkText;
            Paint antiAliasPaint = textView != null ? textView.getPaint() : null;
            if (antiAliasPaint != null) {
                antiAliasPaint.setAntiAlias(true);
            }

            textView = this.actionButton;
            if (textView != null) {
                Context hostContext = this.context;
                int textRes = mode == 1 ? R.string.quickcheckout_btn1 : R.string.user_consent_fill_in_now;

                String buttonText = hostContext.getString(textRes);
                textView.setText("" + buttonText);
            }

            textView = this.linkText;
            if (textView != null) {
                // The link only shows in mode 1.
                int visibility = mode == 1 ? View.VISIBLE : View.GONE;
                textView.setVisibility(visibility);
            }

            // computeSize() must come before applyWindowLayout(), which copies width and height
            // into the window attributes; in the other order both would still be 0.
            computeSize();
            bindListeners();
            applyWindowLayout();
            ImageView background = this.bgImage;
            if (background != null) {
                int bg = mode == 1 ? R.drawable.quickcheckout_bg : R.drawable.complete_info_bg;
                background.setBackgroundResource(bg);
            }
        }

        // Recorded once per onCreate, whether or not the layout inflated.
        String eventName = mode == 1 ? "yuuConsentPopUp" : "yuuInfoFillInPopUp";
        new ElementTracker(this.context).trackElementImpression(eventName);

    }


    public final void closeDialog() {
        this.dismiss();
    }

    public final void reportFillInEvent() {
        // Posts the fill-in event and then a CloseSdkEvent, whereas the quick-checkout path posts
        // only its own event.
        EventBus.getDefault().post(new YuuFillinInfoEvent(jumpUrl, popupType));
        EventBus.getDefault().post(new CloseSdkEvent());
    }

    public final void reportQuickCheckoutEvent() {
        EventBus.getDefault().post(new YuuRequestQuickCheckOutEvent(jumpUrl));
    }

    public PopupDialog(@NotNull BasePage page,
                       @NotNull Context mContext,
                       @NotNull String jumpUrl,
                       int mode,
                       @NotNull String popupType) {
        super(mContext, R.style.DialogStyle);
        this.page = page;
        this.context = mContext;
        this.jumpUrl = jumpUrl;
        this.mode = mode;
        this.popupType = popupType;
        // With both disabled, back presses and outside touches do not dismiss, so within this
        // class only the three views wired in bindListeners() reach closeDialog().
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public static final void onActionClick(PopupDialog dialog, View view) {
        String eventName;
        // Posts the mode's event, then logs the click with jumpUrl and a mode-specific element
        // name, then dismisses.
        if (dialog.mode == 1) {
            dialog.reportQuickCheckoutEvent();
            eventName = "yuuConsentPopUp_Button";
        } else {
            dialog.reportFillInEvent();
            eventName = "yuuInfoFillInPopUp_button";
        }

        (new ElementTracker(dialog.context)).trackElementClick(dialog.jumpUrl, eventName);
        dialog.closeDialog();
    }

    /**
     * The link text and the close icon both dismiss without posting any event or tracking
     * anything.
     */
    public static final void onCloseClick(PopupDialog dialog, View view) {
        dialog.closeDialog();
    }

    public static final void onCancelClick(PopupDialog dialog, View view) {
        dialog.closeDialog();
    }

    private final void applyWindowLayout() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = this.width;
            lp.height = this.height;
            // Centered, with the size from computeSize() and the dialogAnim animation style.
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.dialogAnim);
            dialogWindow.setAttributes(lp);
        }

    }
}
