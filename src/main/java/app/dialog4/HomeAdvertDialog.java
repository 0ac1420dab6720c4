/*
 * Popup for a home-page advert. setAdvert stores the advert and works out the image size. onCreate
 * inflates the layout and sizes the window from that size, and show() loads the image and records
 * exposure. Tapping the image closes the popup, records a click, and then either opens the advert
 * resource or starts login. The close button and a cancel by back press or outside touch each
 * record their own click event.
 */
package app.dialog4;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.HomeAdvertInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import track.PageTracker;
import app.util.DensityUtils;
import app.media.ScreenDimens;
import app.UserSessionManager;

import cms.databinding.DialogHomeAdvertBinding;

import app.dialog2.BaseDialog;

import analytics.Analytics;

@Deprecated
public class HomeAdvertDialog extends BaseDialog {

    /**
     * Image width and height in pixels, computed in setAdvert; both are zero until then.
     */
    public int width;
    public int height;

    public NetImageView adImage;
    public DialogHomeAdvertBinding binding;

    public HomeAdvertInfo advert;

    public HomeAdvertDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setDimAmount(50);
        // Fires only on cancel (back press or outside touch). dismiss() from the buttons does not
        // trigger it, so the blank event is not recorded for them.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Analytics.trackClick("", "home_hdtc_blank", "活动弹窗_空白");
            }
        });
    }

    private void bindClicks() {
        binding.advertImage.setOnClickListener(this::onAdClick);
        binding.closeImage.setOnClickListener(this::onCloseClick);
    }

    private void onAdClick(View view) {
        clickAd();
    }

    private void onCloseClick(View view) {
        clickClose();
    }

    private void clickAd() {
        dismiss();
        String name = TextUtils.isEmpty(advert.name) ? "活动弹窗_广告" : advert.name;
        Analytics.trackClick(advert.resource, "home_hdtc_ad", name);

        // Logged-in users always navigate; for everyone else openTarget chooses between navigating
        // and login.
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            openTarget(true);
        } else {
            openTarget(false);
        }
    }

    private void clickClose() {
        dismiss();
        Analytics.trackClick("", "home_hdtc_close", "活动弹窗_关闭");
    }

    /**
     * skip set to true bypasses the login check. With skip false and resourceType "1", login
     * starts and the resource is not opened; any other type is forwarded directly. The navigator's
     * top page is cast to BasePage, so it must be one.
     */
    public final void openTarget(boolean skip) {
        BasePage currentActivity = (BasePage) GANavigator.getInstance().getTopPage();
        new PageTracker(currentActivity).trackClick("1", advert.name);

        // Resource type "1" requires a login before opening
        if (!skip && "1".equals(advert.resourceType)) {
            UserSessionManager.getInstance().getUser().login();
        } else {
            GANavigator.getInstance().forward(advert.resource);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_home_advert, null, false);
        setContentView(binding.getRoot());

        adImage = binding.advertImage;
        bindClicks();

        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            // The window is made 60 dp taller than the image.
            lp.height = height + DensityUtils.dp2px(getContext(), 60);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(lp);
        }
    }

    /**
     * Must be called before the first show(), because show() triggers onCreate, which reads width
     * and height once to size the window.
     */
    public void setAdvert(HomeAdvertInfo advert) {
        this.advert = advert;
        if (null != this.advert) {
            // Width is the screen width less 86 dp. Height goes through scaleByRatio with the
            // image's own dimensions, or with 290 by 350 when either stored dimension is zero.
            width = ScreenDimens.getInstance().getWidthMinusDp(86);
            if (this.advert.imageWidth == 0 || this.advert.imageHeight == 0) {
                height = ScreenDimens.getInstance().scaleByRatio(290, 350, width);
            } else {
                height = ScreenDimens.getInstance().scaleByRatio(this.advert.imageWidth, this.advert.imageHeight, width);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on first display, so adImage is set by now. Without an
        // advert, nothing is loaded or recorded.
        if (null != advert && null != adImage) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) adImage.getLayoutParams();
            lp.width = width;
            lp.height = height;
            adImage.setLayoutParams(lp);
            adImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            // The image view takes the computed size, and FIT_XY stretches the image to fill it.
            adImage.setImageUrl(advert.imageUrl, width, height);
            BasePage currentActivity = (BasePage) GANavigator.getInstance().getTopPage();
            new PageTracker(currentActivity).trackExposure("1", advert.name);
            String name = TextUtils.isEmpty(advert.name)? "活动弹窗_广告" : advert.name;
            Analytics.trackExposure(advert.resource, "home_hdtc_ad", name);
        }
    }
}
